package com.mbridge.msdk.dycreator.data.model;

import com.mbridge.msdk.dycreator.wrapper.DyOption;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AdEffectData {
    public DyOption getEffectData() {
        return null;
    }
    public Object getBindData() {
        return null;
    }
}
