package com.applovin.adview;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/** Stand-in for the AppLovin SDK's interstitial ad dialog. */
public interface AppLovinInterstitialAdDialog {
    void setExtraInfo(String key, Object value);

    void setAdDisplayListener(AppLovinAdDisplayListener listener);

    void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener);

    void setAdClickListener(AppLovinAdClickListener listener);

    void showAndRender(AppLovinAd ad);

    void showAndRender(AppLovinAd ad, ViewGroup container, Lifecycle lifecycle);
}
