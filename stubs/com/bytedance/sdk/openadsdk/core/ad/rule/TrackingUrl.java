package com.bytedance.sdk.openadsdk.core.ad.rule;

/**
 * Stand-in for the SDK core's tracking URL: a URL of some type that is fired once; the offset
 * kinds (time, percent) extend it. checkPercentage is the hook run when it fires.
 */
public class TrackingUrl {

    public enum Type {
        DEFAULT
    }

    private final String url;
    private final Type type;
    private final boolean defaultEnabled;
    private boolean tracked;

    public TrackingUrl(String url, Type type, Boolean defaultEnabled) {
        this.url = url;
        this.type = type;
        this.defaultEnabled = defaultEnabled != null && defaultEnabled;
    }

    public String getUrl() {
        return url;
    }

    public Type getType() {
        return type;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void checkPercentage() {
        tracked = true;
    }
}
