package com.bytedance.sdk.openadsdk.activity;

/** Stand-in for the SDK core's full-screen video ad activity, which the interstitial activities extend. */
public class TTFullScreenExpressVideoActivity extends TTBaseVideoActivity {
}
