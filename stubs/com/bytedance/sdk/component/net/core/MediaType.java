package com.bytedance.sdk.component.net.core;

/**
 * Stand-in for the SDK's media type: the content-type text of a request body.
 */
public final class MediaType {

    private final String value;

    private MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        return value == null ? null : new MediaType(value);
    }

    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
