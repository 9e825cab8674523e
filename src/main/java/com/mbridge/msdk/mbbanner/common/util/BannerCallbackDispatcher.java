package com.mbridge.msdk.mbbanner.common.util;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.Placement2;
import com.mbridge.msdk.mbbanner.common.listener.BannerLoadListener;

/**
 * Hands a banner load's steps to its listener, with whether the request carried a bid token.
 */
public class BannerCallbackDispatcher {
    private boolean isBid;

    public void reportHbToken(boolean isBid) {
        this.isBid = isBid;
    }

    public void notifyLoadFailed(BannerLoadListener listener, Placement2 error, String unitId, CampaignEx campaign) {
        if (listener != null) {
            listener.onLoadFailed(unitId, error, isBid, campaign);
        }
    }

    public void reportError(BannerLoadListener listener, Placement2 error, String unitId, CampaignEx campaign) {
        notifyLoadFailed(listener, error, unitId, campaign);
    }

    public void reportCampaignUnit(BannerLoadListener listener, CampaignUnit unit, String unitId) {
        if (listener != null) {
            listener.onUnitLoaded(unitId, unit, isBid);
        }
    }

    public void reportFinish(BannerLoadListener listener, String unitId) {
        if (listener != null) {
            listener.onLoadCompleted(unitId, isBid);
        }
    }

    public void reportFinishWithAd(BannerLoadListener listener, String unitId, CampaignEx campaign) {
        if (listener != null) {
            listener.onLoadError(unitId, isBid, campaign);
        }
    }
}
