package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class InterstitialListener {
    public void onInterstitialLoadSuccess(MBridgeIds a0) {
    }
    public void onInterstitialLoadFail(MBridgeIds a0, String a1) {
    }
    public void onInterstitialShowSuccess(MBridgeIds a0) {
    }
    public void onInterstitialShowFail(MBridgeIds a0, String a1) {
    }
    public void onInterstitialClosed(MBridgeIds a0) {
    }
    public void onInterstitialAdClick(MBridgeIds a0) {
    }
}
