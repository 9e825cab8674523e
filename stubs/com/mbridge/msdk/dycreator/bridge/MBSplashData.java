package com.mbridge.msdk.dycreator.bridge;

import com.mbridge.msdk.dycreator.data.model.AdEffectData;
import com.mbridge.msdk.dycreator.wrapper.DyOption;

/**
 * Stand-in for the SDK's splash ad data handed to described views: its option, app info and
 * where and how it was clicked.
 */
public class MBSplashData extends AdEffectData {
    private DyOption dyOption;
    private int clickType;
    private float xInScreen;
    private float yInScreen;

    public DyOption getDyOption() {
        return dyOption;
    }

    public String getAppInfo() {
        return null;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setxInScreen(float xInScreen) {
        this.xInScreen = xInScreen;
    }

    public void setyInScreen(float yInScreen) {
        this.yInScreen = yInScreen;
    }
}
