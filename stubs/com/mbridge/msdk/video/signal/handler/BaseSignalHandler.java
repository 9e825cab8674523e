package com.mbridge.msdk.video.signal.handler;

import android.content.res.Configuration;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BaseSignalHandler {
    private int state_;
    public void onShow() {
    }
    public void onHide() {
    }
    public void onResume() {
    }
    public void onPause() {
    }
    public int getState() {
        return state_;
    }
    public void setState(int a0) {
        this.state_ = a0;
    }
    public void onConfigurationChanged(Configuration a0) {
    }
}
