package com.ironsource.sdk.j.a;

import com.ironsource.sdk.view.AdContainerView;

/**
 * The controller's banner callbacks: loaded with its view, or failed.
 */
public interface BannerCallbacks extends AdUnitCallbacks {
    void a(String id, AdContainerView view);

    void d(String id, String error);
}
