package com.mbridge.msdk.video.bt.module.callback;

/**
 * Stand-in for the SDK's BT video listener keyed by instance id (show, end card, click, complete,
 * state, close): does nothing by default.
 */
public class VideoListener {
    public void onAdShow(String a0) {
    }
    public void onEndcardShow(String a0, String a1, String a2) {
    }
    public void onShowFail(String a0, String a1) {
    }
    public void onVideoAdClicked(String a0, String a1, String a2) {
    }
    public void onVideoComplete(String a0, String a1, String a2) {
    }
    public void onStateChanged(String a0, int a1, String a2, String a3) {
    }
    public void onAdClose(String a0, boolean a1, Object a2) {
    }
}
