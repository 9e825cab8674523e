package com.bytedance.sdk.component.net.core;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Stand-in for the SDK's response body.
 */
public abstract class ResponseBody implements Closeable {

    public abstract long contentLength();

    public abstract String string();

    public abstract InputStream byteStream();

    public abstract byte[] bytes();

    @Override
    public abstract void close();

    public byte[] getBytes() {
        return bytes();
    }
}
