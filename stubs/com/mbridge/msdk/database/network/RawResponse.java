package com.mbridge.msdk.database.network;

/**
 * Stand-in for the embedded request-queue library's raw answer: status and body.
 */
public class RawResponse {
    public final int statusCode;
    public final byte[] data;

    public RawResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
