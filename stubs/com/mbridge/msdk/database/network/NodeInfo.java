package com.mbridge.msdk.database.network;

/**
 * Stand-in for the embedded request-queue library's default retry policy: a timeout, a retry
 * count and a backoff multiplier.
 */
public class NodeInfo implements RetryPolicy {
    private final int timeoutMs;
    private final int maxRetries;
    private final float backoff;

    public NodeInfo(int timeoutMs, int maxRetries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }

    @Override
    public int getCurrentTimeout() {
        return timeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return maxRetries;
    }
}
