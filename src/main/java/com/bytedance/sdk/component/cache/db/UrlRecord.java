package com.bytedance.sdk.component.cache.db;

/**
 * A tracking URL waiting to be sent: its id, the URL, whether random tokens are replaced, and the
 * tries left.
 */
public class UrlRecord {

    private final String key;

    private final String url;

    private final boolean replaceRandom;

    private int retryCount;

    public UrlRecord(String key, String url, boolean replaceRandom, int retryCount) {
        this.key = key;
        this.url = url;
        this.replaceRandom = replaceRandom;
        this.retryCount = retryCount;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public boolean shouldReplaceRandom() {
        return replaceRandom;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
