package com.mbridge.msdk.video.dynview.url.countdown;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CountdownTimer {
    public Object setTotalTime(long a0) {
        return null;
    }
    public void start() {
    }
    public void resume(int a0, CountdownListener a1) {
    }
    public void pause() {
    }
}
