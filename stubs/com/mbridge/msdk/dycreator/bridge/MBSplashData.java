package com.mbridge.msdk.dycreator.bridge;

import com.mbridge.msdk.dycreator.wrapper.DyOption;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBSplashData {
    public CharSequence getAppInfo() {
        return null;
    }
    public DyOption getDyOption() {
        return null;
    }
    public void setClickType(int a0) {
    }
}
