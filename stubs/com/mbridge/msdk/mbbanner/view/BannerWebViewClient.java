package com.mbridge.msdk.mbbanner.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mbridge.msdk.mbsignalcommon.windvane.WebViewListener;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.mbbanner.common.listener.BannerEventListener;

import java.util.List;

/**
 * Stand-in for the SDK's banner web view client: it tells the banner web view's listener when the
 * page has finished loading, and hands a link the page opens to the banner's listener as a
 * redirect to report and click (the page stays).
 */
public class BannerWebViewClient extends WebViewClient {
    private final BannerEventListener listener;

    public BannerWebViewClient(String unitId, List<CampaignEx> campaigns, BannerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (listener != null) {
            listener.onRedirect(true, url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewListener listener = ((MBBannerWebView) view).listener;
        if (listener != null) {
            listener.onPageFinished(view, url);
        }
    }
}
