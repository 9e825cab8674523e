package com.mbridge.msdk.mbbanner.common.listener;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerCallbackWrapper {
    public BannerCallbackWrapper(BannerListener a0, Object a1) {
    }
    public BannerCallbackWrapper() {
    }
}
