package com.mbridge.msdk.foundation.same.net.core;

import com.mbridge.msdk.foundation.same.net.pair.NameValue;

import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for an open HTTP response: status, headers and the body stream.
 */
public class HttpResponse {
    private final int statusCode;
    private final List<NameValue> headers;
    private final InputStream content;

    public HttpResponse(int statusCode, List<NameValue> headers, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<NameValue> getHeaders() {
        return headers;
    }

    public InputStream getContent() {
        return content;
    }
}
