package com.applovin.impl.adview;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.sdk.o;

/** Stand-in for the AppLovin SDK's ad web view: a WebView with the ad's client. */
public class d_2 extends WebView {

    public d_2(e_2 client, o sdk, Context context) {
        super(context);
        setWebViewClient(client);
    }

    /** Runs a command (a javascript: url) in the ad's page. */
    public void a(String command) {
        loadUrl(command);
    }
}
