package com.mbridge.msdk.mbbanner.common.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerLoadListener {
    public void onUnitLoaded(String a0, CampaignUnit a1, boolean a2) {
    }
    public void onLoadFailed(String a0, Placement2 a1, boolean a2, CampaignEx a3) {
    }
    public void onLoadError(String a0, boolean a1, CampaignEx a2) {
    }
    public void onLoadCompleted(String a0, boolean a1) {
    }
}
