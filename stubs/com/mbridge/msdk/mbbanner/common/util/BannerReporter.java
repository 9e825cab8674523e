package com.mbridge.msdk.mbbanner.common.util;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.mbbanner.common.callback.BannerRequestData;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerReporter {
    public static RequestParams report(String a0, String a1, String a2, String a3, int a4) {
        return null;
    }
    public void reportFinish(BannerRequestData a0, String a1) {
    }
    public void reportFinishWithAd(BannerRequestData a0, String a1, CampaignEx a2) {
    }
    public void reportCampaignUnit(BannerRequestData a0, CampaignUnit a1, String a2) {
    }
    public void reportError(BannerRequestData a0, Placement2 a1, String a2, Object a3) {
    }
    public void reportHbToken(boolean a0) {
    }
}
