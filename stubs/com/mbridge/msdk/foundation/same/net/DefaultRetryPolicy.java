package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for the default retry policy: a 10 s timeout, one retry, and only for connection
 * and timeout errors (codes 3, 10 and 12).
 */
public class DefaultRetryPolicy implements RetryPolicy {
    private int retries;

    @Override
    public int getTimeout() {
        return 10000;
    }

    @Override
    public int getMaxRetries() {
        return 1;
    }

    @Override
    public long getTotalTimeout() {
        return 20000L;
    }

    @Override
    public boolean canRetry(NetError error) {
        if (error == null || retries >= getMaxRetries()) {
            return false;
        }
        retries++;
        return error.code == 3 || error.code == 10 || error.code == 12;
    }
}
