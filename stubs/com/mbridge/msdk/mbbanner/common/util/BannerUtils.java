package com.mbridge.msdk.mbbanner.common.util;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

/**
 * Stand-in for the SDK's banner helpers: the closed campaigns' ids a banner request sends are not
 * kept (their format is the SDK's), and a clicked image banner's campaign is the shown one, the
 * click position left out.
 */
public class BannerUtils {
    public static String getCloseIds(String a0) {
        return null;
    }
    public static void inserCloseId(String a0, List<CampaignEx> a1) {
    }
    public static CampaignEx managerCampaignEX(Object a0, CampaignEx a1) {
        return a1;
    }
}
