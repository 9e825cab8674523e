package com.ironsource.sdk.j;

import com.ironsource.sdk.view.AdContainerView;

/**
 * A banner request's listener.
 */
public interface BannerListener extends AdRequestListener {
    void onBannerInitSuccess();

    void onBannerLoadSuccess(com.ironsource.sdk.AdRequest request, AdContainerView view);

    void onBannerLoadFail(String error);

    void onBannerShowSuccess();

    void onBannerClick();
}
