package com.ironsource.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Prepares an ad's WebView (its page talks to the SDK through JavaScript) and puts a cached view
 * in a frame of its own.
 */
public final class d_2 {

    private d_2() {
    }

    public static void a(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public static FrameLayout a(Context context, View view) {
        FrameLayout frame = new FrameLayout(context);
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        }
        return frame;
    }
}
