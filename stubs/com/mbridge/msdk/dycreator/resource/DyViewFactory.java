package com.mbridge.msdk.dycreator.resource;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class DyViewFactory {
    public DyViewFactory(Context a0) {
    }
    public DyViewFactory() {
    }
    public View inflate(String a0, Object a1) {
        return null;
    }
}
