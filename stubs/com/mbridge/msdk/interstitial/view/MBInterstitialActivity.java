package com.mbridge.msdk.interstitial.view;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBInterstitialActivity extends android.app.Activity {
    public Object loadFailed;
    public Object loadListener;
    public static void reportLoadState(MBInterstitialActivity a0, int a1, String a2) {
    }
    public Object timeoutRunnable;
    public long handler;
    public boolean mIsMBPage;
    public Object delayedTask;
    public static void onContentLoaded(MBInterstitialActivity a0) {
    }
}
