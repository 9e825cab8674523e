package com.mbridge.msdk.dycreator.data.model;

import com.mbridge.msdk.dycreator.wrapper.DyOption;

/**
 * Stand-in for the SDK's splash ad data that the view binder reads: no option and no bind data.
 */
public class AdEffectData {
    public DyOption getEffectData() {
        return null;
    }
    public Object getBindData() {
        return null;
    }
}
