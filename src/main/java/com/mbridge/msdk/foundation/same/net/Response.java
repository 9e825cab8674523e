package com.mbridge.msdk.foundation.same.net;

/**
 * The answer to one call: its body text.
 */
public class Response {
    public final String body;

    public Response(String body) {
        this.body = body;
    }
}
