package com.mbridge.msdk.mbbanner.view;

import android.webkit.WebViewClient;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbbanner.common.listener.BannerEventListener;

import java.util.List;

/**
 * Stand-in for the SDK's banner web view client, which routes page links to the banner's
 * listener; here it is a plain WebViewClient.
 */
public class BannerWebViewClient extends WebViewClient {
    public BannerWebViewClient(String unitId, List<CampaignEx> campaigns, BannerEventListener listener) {
    }
}
