package com.mbridge.msdk.foundation.db;

import com.mbridge.msdk.foundation.entity.CampaignFrequency;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's campaign frequency table: the record the interstitial loader adds for
 * each ad of an answer, kept in memory by campaign id, so an ad already recorded is not added
 * again; delete drops one. Nothing in the callers tells what cleanUp removes or what an
 * impression changes, so those keep every record as it is.
 */
public class CampaignDao2 {
    private static final CampaignDao2 INSTANCE = new CampaignDao2();
    private final Map<String, CampaignFrequency> records = new HashMap<>();

    public static CampaignDao2 getInstance(DatabaseManager a0) {
        return INSTANCE;
    }
    public void cleanUp() {
    }
    public synchronized boolean exists(String a0) {
        return records.containsKey(a0);
    }
    public synchronized void insert(CampaignFrequency a0) {
        records.put(a0.getId(), a0);
    }
    public synchronized Object delete(String a0) {
        return records.remove(a0);
    }
    public void updateImpression(String a0) {
    }
    public void markImpressed(String a0) {
    }
}
