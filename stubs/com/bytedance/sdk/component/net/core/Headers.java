package com.bytedance.sdk.component.net.core;

/**
 * Stand-in for the SDK's response headers: a flat array of name, value pairs.
 */
public final class Headers {

    private final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }
}
