package com.mbridge.msdk.foundation.same.cache3;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class b_2 {
    public void onSuccess(String a0) {
    }
    public void onFailed(String a0) {
    }
}
