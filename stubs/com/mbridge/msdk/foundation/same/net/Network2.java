package com.mbridge.msdk.foundation.same.net;

import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;

/**
 * Stand-in for the network layer's executor contract (NetworkExecutor implements it).
 */
public interface Network2 {

    NetworkResponse execute(BaseRequest<?> request) throws NetError;
}
