package com.mbridge.msdk.mbbanner.common.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerViewListener {
    public void onLoadSuccess(List<CampaignEx> a0) {
    }
    public void onImpression(CampaignEx a0) {
    }
    public void onShowFailed(String a0) {
    }
    public void onClick() {
    }
    public void onLeaveApp() {
    }
    public void onShowFullScreen() {
    }
    public void onCloseFullScreen() {
    }
    public void onCloseBanner() {
    }
}
