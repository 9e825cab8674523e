package com.mbridge.msdk.mbbanner.common.bridge;

import android.content.Context;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbbanner.common.listener.BannerEventListener;
import java.util.List;

/**
 * Stand-in for the SDK's banner JS bridge, the object BannerAdPresenter hands the banner web
 * view; it keeps nothing and the page gets no calls from it.
 */
public class JsBridge {
    public JsBridge(Object a0, String a1, String a2) {
    }
    public JsBridge() {
    }
    public JsBridge.SetCampaigns setCampaigns(List<CampaignEx> a0) {
        return null;
    }
    public void setEventListener(BannerEventListener a0) {
    }
    public void setMode(int a0) {
    }
    public void release() {
    }
    public static class SetCampaigns {
        public Object setContext(Context a0) {
            return null;
        }
    }
}
