package com.bytedance.sdk.component.utils;

/**
 * Stand-in for the component's payload cipher used on anti-fraud data; its scheme and key are not
 * in the sources, so nothing is encrypted and callers take their null path.
 */
public class NodeInfo {

    public static String encrypt(String data) {
        return null;
    }
}
