package com.mbridge.msdk.video.module.tracking;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ReportHelper {
    public static void reportCampaign(String a0, CampaignEx a1, int a2, String a3) {
    }
}
