package com.mbridge.msdk.out;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerSize {
    public float getHeight() {
        return 0f;
    }
    public float getWidth() {
        return 0f;
    }
}
