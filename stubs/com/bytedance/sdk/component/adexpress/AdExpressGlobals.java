package com.bytedance.sdk.component.adexpress;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;

/**
 * Stand-in for the express-ad SDK's global switches. The context is the host's (from its
 * settings); the switches keep the plain setting: rendering enabled, default style mode 0, no
 * compat, shift, multi-language or reward-full-screen mode.
 */
public class AdExpressGlobals {

    public static Context getContext() {
        AdManager.Settings settings = AdManager.getInstance().getSettings();
        return settings == null ? null : settings.getContext();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getStyleMode() {
        return 0;
    }

    public static boolean isCompatMode() {
        return false;
    }

    public static boolean isShiftMode() {
        return false;
    }

    public static boolean isMultiLanguage() {
        return false;
    }

    public static boolean isRewardFullScene() {
        return false;
    }
}
