package com.bytedance.sdk.openadsdk.manager;

/** What an ad image load asks for: the image's URL and its cache key. */
public class ImageRequestInfo {

    public String url;
    public String key;

    public ImageRequestInfo(String url, String key) {
        this.url = url;
        this.key = key;
    }
}
