package com.ironsource.mediationsdk.adunit.c.d;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the mediation core's ad-unit listener base: the unit tells it of show failure (a),
 * shows (b), closes (g), openings (a()), reward or end (b()), native loads and load failures, and
 * of banner loads (a(info, refresh)), clicks (e), leaves (f) and screens (d). The
 * core's publisher callbacks are absent, so each does nothing unless a subclass handles it.
 */
public class a {
    public void a(IronSourceError error, AdInfo info) {
    }

    public void b(AdInfo info) {
    }

    public void g(AdInfo info) {
    }

    public void a() {
    }

    public void b() {
    }

    public void a(AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo info) {
    }

    public void a(IronSourceError error) {
    }

    public void a(AdInfo info, boolean isRefresh) {
    }

    public void d(AdInfo info) {
    }

    public void e(AdInfo info) {
    }

    public void f(AdInfo info) {
    }
}
