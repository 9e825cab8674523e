package com.ironsource.mediationsdk.adunit.c.b;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.RefreshListener;
import com.ironsource.mediationsdk.adunit.d.a.c_2;

/**
 * Stand-in for the mediation core's banner unit listener: an instance's banner loaded (with its
 * view), clicked, left or screen events; d() (from RefreshListener) is the refresh.
 */
public interface a extends RefreshListener {
    void a(c_2<?> instance, View adView, FrameLayout.LayoutParams layoutParams);

    void a(c_2 instance);

    void b(c_2 instance);

    void c(c_2<?> instance);
}
