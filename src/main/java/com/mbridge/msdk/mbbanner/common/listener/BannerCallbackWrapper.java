package com.mbridge.msdk.mbbanner.common.listener;

import com.mbridge.msdk.config.AdConfig;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * Hands the presenter's callbacks on to the controller's listener, with the unit's config kept
 * beside it; a missing listener drops them.
 */
public final class BannerCallbackWrapper implements BannerListener {
    private final BannerListener listener;
    private final AdConfig adConfig;

    public BannerCallbackWrapper(BannerListener listener, AdConfig adConfig) {
        this.listener = listener;
        this.adConfig = adConfig;
    }

    @Override
    public void onLoadSuccess(List<CampaignEx> list) {
        if (listener != null) listener.onLoadSuccess(list);
    }

    @Override
    public void onImpression(CampaignEx campaignEx) {
        if (listener != null) listener.onImpression(campaignEx);
    }

    @Override
    public void onShowFailed(String str) {
        if (listener != null) listener.onShowFailed(str);
    }

    @Override
    public void onClick() {
        if (listener != null) listener.onClick();
    }

    @Override
    public void onLeaveApp() {
        if (listener != null) listener.onLeaveApp();
    }

    @Override
    public void onShowFullScreen() {
        if (listener != null) listener.onShowFullScreen();
    }

    @Override
    public void onCloseFullScreen() {
        if (listener != null) listener.onCloseFullScreen();
    }

    @Override
    public void onCloseBanner() {
        if (listener != null) listener.onCloseBanner();
    }
}
