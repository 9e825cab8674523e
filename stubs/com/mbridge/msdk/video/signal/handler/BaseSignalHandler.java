package com.mbridge.msdk.video.signal.handler;

import android.content.res.Configuration;

/**
 * Stand-in for the SDK's base of the web-view state handler: it keeps the state; show, hide,
 * pause, resume and configuration changes do nothing.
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
