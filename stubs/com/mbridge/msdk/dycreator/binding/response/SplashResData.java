package com.mbridge.msdk.dycreator.binding.response;

import com.mbridge.msdk.dycreator.bridge.MBSplashData;
import com.mbridge.msdk.dycreator.listener.action.EAction;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class SplashResData {
    public void setBaseViewData(MBSplashData a0) {
    }
    public void seteAction(EAction a0) {
    }
}
