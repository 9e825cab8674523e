package com.bytedance.sdk.component.imageloader.core;

import com.bytedance.sdk.component.cache.ResourceReader;
import com.bytedance.sdk.component.imageloader.LoadResult;

import java.util.Map;

/**
 * Stand-in for the maker of a load's result.
 */
public class ResultBuilder {

    public LoadResult build(ResourceReader reader, Object value, Map<String, String> headers, boolean animated) {
        return new LoadResult(reader.getUrl(), value, headers, animated);
    }
}
