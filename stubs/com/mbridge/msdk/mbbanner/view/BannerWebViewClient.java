package com.mbridge.msdk.mbbanner.view;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbbanner.common.listener.BannerEventListener;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class BannerWebViewClient {
    public BannerWebViewClient(String a0, List<CampaignEx> a1, BannerEventListener a2) {
    }
    public BannerWebViewClient() {
    }
}
