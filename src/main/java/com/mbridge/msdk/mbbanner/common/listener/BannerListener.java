package com.mbridge.msdk.mbbanner.common.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * What a banner presenter tells its controller: loads, impressions, failures, clicks and the
 * full-screen and close steps.
 */
public interface BannerListener {
    void onLoadSuccess(List<CampaignEx> list);

    void onImpression(CampaignEx campaignEx);

    void onShowFailed(String str);

    void onClick();

    void onLeaveApp();

    void onShowFullScreen();

    void onCloseFullScreen();

    void onCloseBanner();
}
