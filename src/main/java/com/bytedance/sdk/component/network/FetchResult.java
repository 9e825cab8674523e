package com.bytedance.sdk.component.network;

import com.bytedance.sdk.component.loader.Response;

import java.util.Map;

/**
 * What a fetch gives back: status code, body, message and headers.
 */
public class FetchResult<T> implements Response {

    private final int code;

    private final T body;

    private final String message;

    private final Map<String, String> headers;

    public FetchResult(int code, T body, String message, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.headers = headers;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public T getBody() {
        return body;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Object getExtra() {
        return null;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
