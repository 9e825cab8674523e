package com.mbridge.msdk.foundation.same;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class TemplateHelper {
    public static int getTemplateId(CampaignEx a0, String a1) {
        return 0;
    }
}
