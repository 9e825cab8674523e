package com.mbridge.msdk.foundation.same.report;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.Placement2;
import java.util.Map;

/**
 * Stand-in for the SDK's reward event reporter, which the reward reporter hands its ad, load and
 * reward events; it has its one instance and reports nothing.
 */
public class EventReportManager {
    private static final EventReportManager INSTANCE = new EventReportManager();

    public static EventReportManager getInstance() {
        return INSTANCE;
    }
    public void sendAdEvent(String a0, Placement2 a1) {
    }
    public void sendLoadEvent(CampaignEx a0, Context a1, String a2, String a3, boolean a4, String a5, String a6, long a7, String a8) {
    }
    public void sendRewardEvent(String a0, String a1, String a2, String a3, String a4, Map<String,String> a5) {
    }
}
