package com.applovin.impl.adview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.applovin.impl.sdk.o;

/** Stand-in for the AppLovin SDK's ad web view client: navigations go to a(view, url). */
public class e_2 extends WebViewClient {
    protected final o sdk;

    public e_2(AdController controller, o sdk) {
        this.sdk = sdk;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return a(view, url);
    }

    /** Handles a navigation; true when it is taken. */
    protected boolean a(WebView view, String url) {
        return false;
    }
}
