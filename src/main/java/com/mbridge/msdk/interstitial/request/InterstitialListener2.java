package com.mbridge.msdk.interstitial.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.out.Frame;

import java.util.List;

/**
 * The campaign request callback InterstitialLoader implements: the parsed unit on success, the
 * code and message on failure. Frame lists are not used by interstitials.
 */
public abstract class InterstitialListener2 extends InterstitialCampaignRequest {

    public abstract void onSuccess(CampaignUnit unit);

    public abstract void onFailed(int code, String msg);

    @Override
    public void onCampaignAdsLoaded(List<NameValue> headers, CampaignUnit campaignUnit) {
        onSuccess(campaignUnit);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        onFailed(code, msg);
    }

    @Override
    public void onFramesLoaded(List<Frame> list) {
    }
}
