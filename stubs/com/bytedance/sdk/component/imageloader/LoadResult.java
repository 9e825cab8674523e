package com.bytedance.sdk.component.imageloader;

import java.util.Map;

/**
 * Stand-in for a finished load: the URL, the value (bitmap or bytes), the response headers and
 * whether the bytes were an animated image.
 */
public class LoadResult<T> {

    public final String url;

    public final Object value;

    public final Map<String, String> headers;

    public final boolean animated;

    public LoadResult(String url, Object value, Map<String, String> headers, boolean animated) {
        this.url = url;
        this.value = value;
        this.headers = headers;
        this.animated = animated;
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) value;
    }

    /** Size of the value in bytes: the raw bytes, or the bitmap's pixel bytes. */
    public int getSize() {
        if (value instanceof byte[]) return ((byte[]) value).length;
        if (value instanceof android.graphics.Bitmap) return ((android.graphics.Bitmap) value).getByteCount();
        return 0;
    }

    /** Whether the value came from a cache; a result built from headers came over the network. */
    public boolean isFromCache() {
        return headers == null;
    }
}
