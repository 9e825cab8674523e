package com.bytedance.sdk.component.net.core;

import java.io.IOException;

/**
 * Stand-in for the SDK's HTTP response; the other names callers read it by (code, message,
 * getBody, getHeaders, ...) lead to the same values. Timing is not tracked, so the times are 0.
 */
public abstract class Response2 implements java.io.Closeable {

    public abstract int getStatusCode();

    public abstract String getMessage() throws IOException;

    public abstract ResponseBody body();

    public abstract Headers headers();

    public abstract boolean isSuccessful();

    public abstract long getSentRequestMillis();

    public abstract long getContentLength();

    public abstract Protocol protocol();

    public abstract String getHeaderOrDefault(String header, String defaultValue);

    public abstract void close();

    public int code() {
        return getStatusCode();
    }

    public int getCode() {
        return getStatusCode();
    }

    public String message() throws IOException {
        return getMessage();
    }

    public ResponseBody getBody() {
        return body();
    }

    public Headers getHeaders() {
        return headers();
    }

    public String getHeader(String header, String defaultValue) {
        return getHeaderOrDefault(header, defaultValue);
    }

    public long getSentTime() {
        return getSentRequestMillis();
    }

    public long getReceivedTime() {
        return 0;
    }

    public long getDuration() {
        return getReceivedTime() - getSentTime();
    }
}
