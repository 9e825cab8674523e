package com.applovin.impl.adview;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.applovin.impl.sdk.o;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the AppLovin SDK's client of the video overlay's web view: a navigation the page
 * makes is handed to the listener as a link to open.
 */
public class x extends WebViewClient {

    /** What the overlay asks for: a click, close, skip, overlay click, or a link. */
    public interface a {
        void a(w webView);

        void b(w webView);

        void c(w webView);

        void d(w webView);

        void a(Uri uri, w webView);
    }

    private WeakReference<a> listener = new WeakReference<>(null);

    public x(o sdk) {
    }

    public void a(WeakReference<a> listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        a target = listener.get();
        if (target == null || !(view instanceof w)) return false;
        target.a(Uri.parse(url), (w) view);
        return true;
    }
}
