package com.mbridge.msdk.mbbanner.common.listener;

import com.mbridge.msdk.foundation.entity.CampaignEx;

/**
 * Stand-in for the SDK's banner page event listener, which BannerAdPresenter extends; each
 * event does nothing until the presenter's own does.
 */
public class BannerEventListener {
    public void onCloseButtonState(int a0) {
    }
    public void onLoadStateChanged(int a0) {
    }
    public void onClose(String a0) {
    }
    public void onClose() {
    }
    public void onCampaignClick(CampaignEx a0) {
    }
    public void onSuspendChanged(boolean a0) {
    }
    public void onRedirect(boolean a0, String a1) {
    }
}
