package com.mbridge.msdk.interstitial.cache;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's interstitial campaign cache: the campaigns the loader saves, kept in
 * memory per unit with the time each was saved, in saving order. cleanExpired drops a unit's
 * campaigns saved longer ago than the given milliseconds. getCampaigns does not read its count
 * argument (every caller passes 1 and looks through the whole list).
 */
public class InterstitialCampaignManager {
    private static final InterstitialCampaignManager INSTANCE = new InterstitialCampaignManager();
    private final Map<String, Map<CampaignEx, Long>> saved = new HashMap<>();

    public static InterstitialCampaignManager getInstance() {
        return INSTANCE;
    }
    public synchronized List<CampaignEx> getCampaigns(String a0, int a1) {
        Map<CampaignEx, Long> campaigns = saved.get(a0);
        return campaigns == null ? null : new ArrayList<>(campaigns.keySet());
    }
    public synchronized void cleanExpired(long a0, String a1) {
        Map<CampaignEx, Long> campaigns = saved.get(a1);
        if (campaigns != null) {
            long oldest = System.currentTimeMillis() - a0;
            Iterator<Long> times = campaigns.values().iterator();
            while (times.hasNext()) {
                if (times.next() < oldest) {
                    times.remove();
                }
            }
        }
    }
    public synchronized void saveCampaign(CampaignEx a0, String a1) {
        saved.computeIfAbsent(a1, unit -> new LinkedHashMap<>()).put(a0, System.currentTimeMillis());
    }
}
