package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignFrequency;
import com.mbridge.msdk.scheme.applet.AppletsModel;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CampaignDao2 {
    public static CampaignDao2 getInstance(DatabaseManager a0) {
        return null;
    }
    public void cleanUp() {
    }
    public boolean exists(String a0) {
        return false;
    }
    public void insert(CampaignFrequency a0) {
    }
    public Object delete(String a0) {
        return null;
    }
    public Object loadImage(String a0, Object a1) {
        return null;
    }
    public AppletsModel get(CampaignEx a0) {
        return null;
    }
    public void replace(AppletsModel a0, CampaignEx a1) {
    }
    public void updateImpression(String a0) {
    }
    public void markImpressed(String a0) {
    }
}
