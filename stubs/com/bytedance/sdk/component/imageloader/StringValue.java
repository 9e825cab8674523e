package com.bytedance.sdk.component.imageloader;

/**
 * Stand-in for the kind of result a load asks for: a bitmap, raw bytes, or whichever fits.
 */
public enum StringValue {
    value, bytes, auto
}
