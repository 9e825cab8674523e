package com.mbridge.msdk.database.http;

/**
 * Stand-in for the embedded request-queue library's request failure.
 */
public class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }
}
