package com.mbridge.msdk.foundation.same.net;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class RequestListener {
    public void onRequestStarted(Call a0) {
    }
    public void onRequestSuccess(Response a0) {
    }
    public void onRequestFailed(Call a0, Throwable a1) {
    }
}
