package com.mbridge.msdk.dycreator.observer;

import android.content.Context;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class NodeInfo {
    public void onData(Object a0) {
    }
    public Object preload(Context a0, Object a1, Object a2, String a3) {
        return null;
    }
}
