package com.mbridge.msdk.mbbanner.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mbridge.msdk.mbsignalcommon.windvane.WebViewListener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbbanner.common.listener.BannerEventListener;

import java.util.List;

/**
 * Stand-in for the SDK's banner web view client: it tells the banner web view's listener when the
 * page has finished loading; page links are not routed to the banner's listener.
 */
public class BannerWebViewClient extends WebViewClient {
    public BannerWebViewClient(String unitId, List<CampaignEx> campaigns, BannerEventListener listener) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewListener listener = ((MBBannerWebView) view).listener;
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }
}
