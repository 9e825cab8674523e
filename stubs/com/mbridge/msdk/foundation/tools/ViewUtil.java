package com.mbridge.msdk.foundation.tools;

import android.view.View;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ViewUtil {
    public static void removeFromParent(View a0) {
    }
}
