package com.ironsource.sdk;

import com.ironsource.sdk.j.AdRequestListener;

import java.util.Map;

/**
 * An ad request to the WebView SDK: its id, name, flags (a, d, h), size, extra params and
 * listener; a() tells whether the listener is a banner listener.
 */
public final class AdRequest {
    public boolean a;
    public String id;
    public String name;
    public boolean d;
    public AdSize size;
    public Map<String, String> extraParams;
    public AdRequestListener listener;
    public boolean h;

    public AdRequest(String id, String name, AdRequestListener listener) {
        this.id = id;
        this.name = name;
        this.listener = listener;
    }

    public final boolean a() {
        return listener instanceof com.ironsource.sdk.j.BannerListener;
    }
}
