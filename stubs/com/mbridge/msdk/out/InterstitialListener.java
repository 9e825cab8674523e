package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public interstitial listener, which the app extends; each callback
 * does nothing until the app's own does.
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
