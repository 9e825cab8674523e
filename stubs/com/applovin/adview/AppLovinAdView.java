package com.applovin.adview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.impl.adview.AdController;
import com.applovin.impl.adview.d_2;
import com.applovin.impl.adview.e_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's ad view: rendering an ad puts a web view with the ad's html in
 * it, starts the ad's measurement session on that web view with its impression, and tells the
 * display listener. A navigation in that web view is a click on the ad: it tells
 * the click listener and opens the link.
 */
public class AppLovinAdView extends FrameLayout {
    private final AppLovinSdk sdk;
    private final AdController controller = new AdController();
    private AppLovinAdClickListener clickListener;
    private AppLovinAdDisplayListener displayListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
        this.sdk = sdk;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) { clickListener = listener; }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) { displayListener = listener; }

    public AdController getController() { return controller; }

    public void renderAd(AppLovinAd ad) {
        d_2 webView = new d_2(new e_2(controller, sdk.a()) {
            @Override
            protected boolean a(WebView view, String url) {
                if (clickListener != null) clickListener.adClicked(ad);
                com.applovin.impl.sdk.utils.LinkOpener.open(Uri.parse(url), getContext(), sdk);
                return true;
            }
        }, sdk.a(), getContext());
        if (ad instanceof com.applovin.impl.sdk.ad.a) {
            webView.loadDataWithBaseURL(((com.applovin.impl.sdk.ad.a) ad).aB(), ((com.applovin.impl.sdk.ad.a) ad).b(), "text/html", "UTF-8", null);
        }
        controller.a(webView);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (ad instanceof com.applovin.impl.sdk.ad.e_2) {
            ((com.applovin.impl.sdk.ad.e_2) ad).o().startSessionWithWebView(webView);
            ((com.applovin.impl.sdk.ad.e_2) ad).o().fireImpression();
        }
        if (displayListener != null) displayListener.adDisplayed(ad);
    }

    public void destroy() {
        if (controller.s() != null) {
            com.applovin.impl.sdk.utils.WebViewUtils.a(controller.s());
            controller.a((d_2) null);
        }
    }
}
