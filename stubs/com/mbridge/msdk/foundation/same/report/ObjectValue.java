package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.HashMap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ObjectValue {
    public static ObjectValue getInstance() {
        return null;
    }
    public void report(String a0, CampaignEx a1, HashMap<String,String> a2) {
    }
}
