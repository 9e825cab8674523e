package com.mbridge.msdk.out;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BaseTrackingListener {
    public void onFinishRedirection(Campaign a0, String a1) {
    }
    public void onRedirectionFailed(Campaign a0, String a1) {
    }
    public void onStartRedirection(Campaign a0, String a1) {
    }
}
