package com.bytedance.sdk.component.utils;

/**
 * Stand-in for the component's string codec of cached metadata; its scheme is not in the sources,
 * so nothing decodes and callers take their null path.
 */
public class StringCodec {

    public static String decode(String data) {
        return null;
    }
}
