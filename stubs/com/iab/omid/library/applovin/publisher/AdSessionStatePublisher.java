package com.iab.omid.library.applovin.publisher;

import android.webkit.WebView;

import com.iab.omid.library.applovin.adsession.AdEvents;
import com.iab.omid.library.applovin.adsession.AdSessionContext;
import com.iab.omid.library.applovin.adsession.media.MediaEvents;
import com.iab.omid.library.applovin.internal.AdSessionRegistry;
import com.iab.omid.library.applovin.internal.OmidJsBridge;

/**
 * Stand-in for the measurement library's session state publisher: the WebView a session's events
 * go to (the ad's own for HTML; for native, a WebView of its own with the service script loaded),
 * and the session's one AdEvents (c()) and one MediaEvents (d()).
 */
public final class AdSessionStatePublisher {

    private final WebView webView;
    private AdEvents adEvents;
    private MediaEvents mediaEvents;

    public AdSessionStatePublisher(AdSessionContext context) {
        if (context.getWebView() != null) {
            webView = context.getWebView();
        } else {
            webView = new WebView(AdSessionRegistry.getInstance().getContext());
            OmidJsBridge.getInstance().tryLoadUrl(webView, context.getOmidJsScriptContent());
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public AdEvents c() {
        return adEvents;
    }

    public MediaEvents d() {
        return mediaEvents;
    }

    public void setAdEvents(AdEvents adEvents) {
        this.adEvents = adEvents;
    }

    public void setMediaEvents(MediaEvents mediaEvents) {
        this.mediaEvents = mediaEvents;
    }
}
