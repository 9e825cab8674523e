package com.bytedance.sdk.openadsdk.core.request;

/** Stand-in for the SDK core's tracking error code, put into a URL's offset macro; the kinds tell a top-level from a nested response. */
public class EventFilter {

    public static final int TOP_LEVEL = 1;
    public static final int NESTED = 2;

    private final int code;

    public EventFilter(int code) {
        this.code = code;
    }

    public String getValue() {
        return String.valueOf(code);
    }
}
