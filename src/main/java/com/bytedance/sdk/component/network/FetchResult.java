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

    /** A fetch that failed with the exception: the code and message, no body. */
    public FetchResult(int code, Throwable error, String message) {
        this(code, null, message, null);
        this.error = error;
    }

    private Throwable error;

    private com.bytedance.sdk.component.imageloader.fetch.NodeInfo nodeInfo;

    public Throwable getError() {
        return error;
    }

    public void setNodeInfo(com.bytedance.sdk.component.imageloader.fetch.NodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public com.bytedance.sdk.component.imageloader.fetch.NodeInfo getNodeInfo() {
        return nodeInfo;
    }
}
