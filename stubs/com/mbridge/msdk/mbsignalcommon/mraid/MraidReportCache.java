package com.mbridge.msdk.mbsignalcommon.mraid;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SDK's store of MRAID events waiting to be reported, by campaign id.
 */
public class MraidReportCache {
    private static final ConcurrentHashMap<String, String> pending = new ConcurrentHashMap<>();

    public static String get(String campaignId) {
        return campaignId == null ? null : pending.get(campaignId);
    }

    public static void remove(String campaignId) {
        if (campaignId != null) pending.remove(campaignId);
    }
}
