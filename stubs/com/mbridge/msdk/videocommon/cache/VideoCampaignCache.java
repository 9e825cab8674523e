package com.mbridge.msdk.videocommon.cache;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's cache of ready video campaigns; it keeps nothing.
 */
public class VideoCampaignCache {
    private static final VideoCampaignCache instance = new VideoCampaignCache();

    public static VideoCampaignCache getInstance() {
        return instance;
    }

    public void updateCampaign(CampaignEx campaign, String unitId) {
    }

    public void updateUnit(String unitId, int adType) {
    }
}
