package com.mbridge.msdk.mbnative.callback;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class NativeAdCallback {
    public boolean isLoading() {
        return false;
    }
    public void resetLoadState() {
    }
    public void onAdLoadError(String a0) {
    }
}
