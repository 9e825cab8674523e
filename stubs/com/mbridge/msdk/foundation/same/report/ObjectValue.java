package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.HashMap;

/**
 * Stand-in for the SDK's video event reporter, which the tracking reporter tells of impressions,
 * play end, skips and progress; it has its one instance and reports nothing.
 */
public class ObjectValue {
    private static final ObjectValue INSTANCE = new ObjectValue();

    public static ObjectValue getInstance() {
        return INSTANCE;
    }
    public void report(String a0, CampaignEx a1, HashMap<String,String> a2) {
    }
}
