package com.ironsource.sdk;

import com.ironsource.sdk.j.AdRequestListener;

import java.util.Map;

/**
 * An ad request to the WebView SDK: its id (b), name (c), flags (a, d, h), size (e), extra params
 * (f) and listener (g); a() tells whether the listener is a banner listener.
 */
public final class AdRequest {
    public boolean a;
    public String b;
    public String c;
    public boolean d;
    public AdSize e;
    public Map<String, String> f;
    public AdRequestListener g;
    public boolean h;

    public AdRequest(String id, String name, AdRequestListener listener) {
        this.b = id;
        this.c = name;
        this.g = listener;
    }

    public final boolean a() {
        return g instanceof com.ironsource.sdk.j.BannerListener;
    }
}
