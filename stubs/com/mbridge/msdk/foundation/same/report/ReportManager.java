package com.mbridge.msdk.foundation.same.report;

import java.util.List;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.HashMap;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.foundation.entity.Placement2;
import java.util.Map;
import android.content.Context;

/**
 * Stand-in for the SDK's report manager. The analytics host is not reachable here, so reports
 * are not queued.
 */
public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void flush() {
    }

    public void report(String event, String requestId, String category, String data, String extra, java.util.Map<String, String> params) {
    }

    public void report(String event, String requestId, java.util.Map<String, String> params) {
    }

    public void report(String event, java.util.List<?> campaigns, java.util.Map<String, String> params) {
    }

    public void reportCampaigns(String a0, List<CampaignEx> a1, HashMap a2) {
    }
    public void reportCampaign(String a0, CampaignEx a1, HashMap a2) {
    }
    public void reportLoadFailure(String a0, String a1, Placement2 a2, CampaignEx a3, String a4, HashMap<String,String> a5) {
    }
    public void reportUnitAds(String a0, List<CampaignEx> a1, String a2) {
    }
    public void reportIds(String a0, MBridgeIds a1, Map<String,String> a2) {
    }
    public void reportRetryFailure(Context a0, String a1, String a2, String a3, String a4, int a5) {
    }
}
