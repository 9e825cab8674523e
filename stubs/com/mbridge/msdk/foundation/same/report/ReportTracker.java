package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.HashMap;

/**
 * Stand-in for the SDK's event tracker that logs named campaign events; nothing is sent here.
 */
public class ReportTracker {
    private static final ReportTracker instance = new ReportTracker();

    public static ReportTracker getInstance() {
        return instance;
    }

    public void track(String key, CampaignEx campaign, HashMap<String, String> values) {
    }
}
