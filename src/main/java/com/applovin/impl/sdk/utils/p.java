package com.applovin.impl.sdk.utils;

/** Builds multi-line debug text: separator lines, headings and "key: value" lines. */
public class p {
    private final StringBuilder out = new StringBuilder();

    /** Appends a separator line. */
    public p a() {
        out.append("\n================================================");
        return this;
    }

    /** Appends a line. */
    public p a(String line) {
        out.append('\n').append(line);
        return this;
    }

    /** Appends a key and its value on one line. */
    public p a(String key, Object value) {
        out.append('\n').append(key).append(value);
        return this;
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
