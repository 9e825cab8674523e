package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's presenter of an html ad without video: the ad view under its
 * close button, which shows after the ad's close delay.
 */
public class b_2 extends a {
    private final com.applovin.impl.adview.activity.a.d_2 layout;

    public b_2(com.applovin.impl.sdk.ad.e_2 ad, Activity activity, @Nullable Map<String, Object> customProperties, o sdk,
               AppLovinAdClickListener clickListener, AppLovinAdDisplayListener displayListener,
               AppLovinAdVideoPlaybackListener videoPlaybackListener) {
        super(ad, activity, customProperties, sdk, clickListener, displayListener, videoPlaybackListener);
        layout = new com.applovin.impl.adview.activity.a.d_2(ad, activity, sdk);
    }

    @Override
    public void d() { a((ViewGroup) null); }

    @Override
    public void e() { }

    @Override
    public void a(long delayMillis) { }

    @Override
    public void a(@Nullable ViewGroup container) {
        layout.a(null, null, h_3, null, g_3, f, container);
        f.renderAd(a_4);
        if (h_3 != null) {
            a(h_3, Math.max(0L, a_4.t()), () -> k = SystemClock.elapsedRealtime());
        }
        b(false);
    }

    @Override
    public void h() {
        n();
        super.h();
    }

    @Override
    protected void n() { a(0, false, false, -2L); }

    @Override
    protected boolean s() { return false; }

    @Override
    protected boolean t() { return false; }

    @Override
    protected void v() { }

    /** Keeps showing when the early-close alert is answered "no". */
    @Override
    public void a() { }

    /** Closes when the early-close alert is answered "yes". */
    @Override
    public void b() { h(); }
}
