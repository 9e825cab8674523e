package com.mbridge.msdk.out;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerAdListener {
    public void onLoadSuccessed(MBridgeIds a0) {
    }
    public void onLogImpression(MBridgeIds a0) {
    }
    public void onClick(MBridgeIds a0) {
    }
    public void onLeaveApp(MBridgeIds a0) {
    }
    public void showFullScreen(MBridgeIds a0) {
    }
    public void closeFullScreen(MBridgeIds a0) {
    }
    public void onCloseBanner(MBridgeIds a0) {
    }
    public void onLoadFailed(MBridgeIds a0, String a1) {
    }
}
