package com.mbridge.msdk.database.network;

/**
 * Stand-in for the embedded request-queue library's retry policy.
 */
public interface RetryPolicy {

    int getCurrentTimeout();

    int getCurrentRetryCount();
}
