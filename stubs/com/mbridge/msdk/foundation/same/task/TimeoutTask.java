package com.mbridge.msdk.foundation.same.task;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class TimeoutTask {
    public void onTimeout() {
    }
    public void onCancel() {
    }
}
