package com.mbridge.msdk.click.check;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's auto-click guard: how long after a touch an open still counts as the
 * user's, and the check itself, which here never flags an open.
 */
public class AutoClickChecker {
    public static long TOUCH_TIMEOUT = 1000L;
    public static int TYPE_MRAID = 1;

    public static boolean isAutoClick(CampaignEx campaign, String url, int type) {
        return false;
    }
}
