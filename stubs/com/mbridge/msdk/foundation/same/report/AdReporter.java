package com.mbridge.msdk.foundation.same.report;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;

/**
 * Stand-in for the SDK's ad event reporter (banner close and load reports, mraid cache, mraid
 * type and error reports); it reports nothing.
 */
public class AdReporter {
    public static RequestParams report(String a0, Context a1, String a2) {
        return null;
    }
    public static void reportMraidCache(CampaignEx a0, String a1, String a2, String a3) {
    }
    public static Object reportMraid(ReportEntity a0, Context a1, String a2) {
        return null;
    }
    public static Object reportError(ReportEntity a0, Context a1, String a2) {
        return null;
    }
}
