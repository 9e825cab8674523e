package com.bytedance.sdk.component.imageloader;

import java.util.Map;

/**
 * Stand-in for a finished load: the URL, the value (bitmap or bytes), the response headers and
 * whether the bytes were an animated image.
 */
public class LoadResult {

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
}
