package com.mbridge.msdk.interstitial.cache;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class InterstitialCampaignManager {
    public static InterstitialCampaignManager getInstance() {
        return null;
    }
    public List<CampaignEx> getCampaigns(String a0, int a1) {
        return null;
    }
    public void cleanExpired(long a0, String a1) {
    }
    public void saveCampaign(CampaignEx a0, String a1) {
    }
    public String getContent(String a0) {
        return null;
    }
    public void insert(ReportEntity a0) {
    }
}
