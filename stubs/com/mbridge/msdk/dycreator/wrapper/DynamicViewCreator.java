package com.mbridge.msdk.dycreator.wrapper;

import android.view.View;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DynamicViewCreator {
    public static DynamicViewCreator getInstance() {
        return null;
    }
    public View createDynamicView(DyOption a0) {
        return null;
    }
}
