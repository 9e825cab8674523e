package com.mbridge.msdk.foundation.same.net.core;

import com.mbridge.msdk.foundation.same.net.pair.NameValue;

import java.util.List;

/**
 * Stand-in for a raw HTTP response: status, body bytes and headers.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final List<NameValue> headers;

    public NetworkResponse(int statusCode, byte[] data, List<NameValue> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
