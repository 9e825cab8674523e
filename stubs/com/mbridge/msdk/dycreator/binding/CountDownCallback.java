package com.mbridge.msdk.dycreator.binding;

import android.view.View;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CountDownCallback {
    public CountDownCallback(Object a0, boolean a1, String a2, String a3, View a4) {
    }
    public CountDownCallback() {
    }
}
