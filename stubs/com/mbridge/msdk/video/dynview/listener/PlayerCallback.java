package com.mbridge.msdk.video.dynview.listener;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class PlayerCallback {
    public void onResume() {
    }
    public void onPause() {
    }
    public void onStop() {
    }
}
