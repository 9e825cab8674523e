package com.mbridge.msdk.video.bt.module.listener;

import com.mbridge.msdk.videocommon.b.SettingItem;

/**
 * Stand-in for the SDK's BT base listener (show, end card, click, complete, state, close): does
 * nothing by default.
 */
public class BaseListener {
    public void onAdShow() {
    }
    public void onEndcardShow(String a0, String a1) {
    }
    public void onShowFail(String a0) {
    }
    public void onVideoAdClicked(boolean a0, String a1, String a2) {
    }
    public void onVideoComplete(String a0, String a1) {
    }
    public void onStateChanged(int a0, String a1, String a2) {
    }
    public void onAdClose(boolean a0, Object a1) {
    }
    public void onAdClose(boolean a0, SettingItem a1) {
    }
}
