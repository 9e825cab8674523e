package com.mbridge.msdk.foundation.same.net.error;

import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;

/**
 * Stand-in for the network layer's error: a code (see NetErrorMessages) and the response when
 * there was one.
 */
public class NetError extends Exception {
    public final int code;
    public final NetworkResponse response;
    public final String reason;

    public NetError(int code, NetworkResponse response) {
        super("code " + code);
        this.code = code;
        this.response = response;
        this.reason = getMessage();
    }
}
