package com.mbridge.msdk.mbbanner.common.util;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerUtils {
    public static String getCloseIds(String a0) {
        return null;
    }
    public static void inserCloseId(String a0, List<CampaignEx> a1) {
    }
    public static CampaignEx managerCampaignEX(Object a0, CampaignEx a1) {
        return null;
    }
}
