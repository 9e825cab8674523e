package com.mbridge.msdk.mbbanner.common.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;

/**
 * Outcome of one banner load for a unit; the flag tells whether the request was a bid.
 */
public interface BannerLoadListener {
    void onUnitLoaded(String unitId, CampaignUnit unit, boolean isBid);

    void onLoadFailed(String unitId, Placement2 error, boolean isBid, CampaignEx campaign);

    void onLoadError(String unitId, boolean isBid, CampaignEx campaign);

    void onLoadCompleted(String unitId, boolean isBid);
}
