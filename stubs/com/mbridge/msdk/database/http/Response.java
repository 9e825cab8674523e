package com.mbridge.msdk.database.http;

/**
 * Stand-in for the embedded request-queue library's result callbacks.
 */
public final class Response {

    public interface Listener<T> extends com.mbridge.msdk.database.network.Response.Listener<T> {
    }

    public interface ErrorListener extends com.mbridge.msdk.database.network.Request.ErrorListener {
    }

    private Response() {
    }
}
