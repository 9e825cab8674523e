package com.mbridge.msdk.foundation.same.report;

import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.HashMap;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ReportTracker {
    public static ReportTracker getInstance() {
        return null;
    }
    public void track(String a0, CampaignEx a1, HashMap<String,String> a2) {
    }
    public AdConfig getUnitConfig(String a0, String a1) {
        return null;
    }
    public void updateImpression(String a0) {
    }
    public void markImpressed(String a0) {
    }
    public Object loadImage(String a0, Object a1) {
        return null;
    }
}
