package com.bytedance.sdk.openadsdk.core.model;

/** Stand-in for the SDK core's app info of an ad: the app's link (store or deep link) and package name. */
public class LinkInfo {

    private String url;
    private String packageName;

    public LinkInfo(String url, String packageName) {
        this.url = url;
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }
}
