package com.mbridge.msdk.video.module.tracking;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's campaign event reporter of the video module; nothing is sent here.
 */
public class ReportHelper {
    public static void reportCampaign(String unitId, CampaignEx campaign, int reportType, String reportTimes) {
    }
}
