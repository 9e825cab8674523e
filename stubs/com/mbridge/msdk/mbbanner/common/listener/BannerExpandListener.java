package com.mbridge.msdk.mbbanner.common.listener;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerExpandListener {
    public void onExpandChanged(boolean a0) {
    }
    public void onClick(boolean a0, String a1) {
    }
}
