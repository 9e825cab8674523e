package com.mbridge.msdk.mbbanner.common.callback;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerListener {
    public void onFinished(String a0) {
    }
    public void onPaused() {
    }
    public void onResumed() {
    }
    public void onAdClicked() {
    }
    public void onLeaveApp() {
    }
    public void onLoaded(List<CampaignEx> a0) {
    }
    public void onAdShown(CampaignEx a0) {
    }
    public void onLoadFailed(String a0) {
    }
    public void onClosed() {
    }
}
