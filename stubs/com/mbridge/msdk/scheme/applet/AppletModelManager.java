package com.mbridge.msdk.scheme.applet;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AppletModelManager {
    public static AppletModelManager getInstance() {
        return null;
    }
    public AppletsModel get(CampaignEx a0) {
        return null;
    }
    public void replace(AppletsModel a0, CampaignEx a1) {
    }
}
