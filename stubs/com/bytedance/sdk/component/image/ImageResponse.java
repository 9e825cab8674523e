package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.imageloader.LoadResult;

import java.util.Map;

/** Stand-in for a finished image load as ImageCallback hears it: the loader's LoadResult under the callback's names. */
public class ImageResponse {

    private final LoadResult<?> result;

    public ImageResponse(LoadResult<?> result) {
        this.result = result;
    }

    public Object getResult() {
        return result.value;
    }

    /** No second (e.g. blurred) bitmap is made by this loader. */
    public Object getSecondResult() {
        return null;
    }

    public String getUrl() {
        return result.url;
    }

    public Map<String, Object> getExtras() {
        return null;
    }
}
