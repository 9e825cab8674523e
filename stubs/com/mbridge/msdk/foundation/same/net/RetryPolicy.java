package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for a request's retry policy: how often, within what total time, and for which errors.
 */
public interface RetryPolicy {

    int getTimeout();

    int getMaxRetries();

    long getTotalTimeout();

    boolean canRetry(NetError error);
}
