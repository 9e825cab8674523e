package com.mbridge.msdk.click;

import android.content.Context;
import com.mbridge.msdk.click.constants.ClickConstants;
import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ClickTracker {
    public static void handleClick(Context a0, CampaignEx a1, String a2, String a3, boolean a4, boolean a5, ClickConstants a6) {
    }
}
