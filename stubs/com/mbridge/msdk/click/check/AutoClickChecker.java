package com.mbridge.msdk.click.check;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public enum AutoClickChecker {
    TOUCH_TIMEOUT, TYPE_MRAID;
    public static boolean isAutoClick(CampaignEx a0, Object a1, AutoClickChecker a2) {
        return false;
    }
}
