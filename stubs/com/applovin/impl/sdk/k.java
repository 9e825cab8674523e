package com.applovin.impl.sdk;

import android.view.View;

import com.applovin.impl.adview.d_2;

/**
 * Stand-in for the AppLovin SDK's watch over a shown ad's web view, which reports a view that
 * stops responding. Nothing is watched here, so the callback is never called.
 */
public class k {

    /** Hears the view that stopped responding. */
    public interface a {
        void a(View view);
    }

    public k(o sdk) {
    }

    public void a(d_2 webView, a callback) { }

    public void a() { }
}
