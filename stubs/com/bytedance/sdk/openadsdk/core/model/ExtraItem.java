package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's image item of an ad (its URL). */
public class ExtraItem {

    private final String url;

    public ExtraItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
