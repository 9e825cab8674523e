package com.applovin.adview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's interstitial entry point. Its dialog hands the ad, its listeners
 * and extra info to AppLovinFullscreenActivity, whose presenter shows it and reports display,
 * playback and hide; the in-container overload shows it the same way.
 */
public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(final AppLovinSdk sdk, final Context context) {
        return new AppLovinInterstitialAdDialog() {
            private final Map<String, Object> extraInfo = new HashMap<>();
            private AppLovinAdDisplayListener displayListener;
            private AppLovinAdVideoPlaybackListener playbackListener;
            private AppLovinAdClickListener clickListener;

            public void setExtraInfo(String key, Object value) { extraInfo.put(key, value); }

            public void setAdDisplayListener(AppLovinAdDisplayListener listener) { displayListener = listener; }

            public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) { playbackListener = listener; }

            public void setAdClickListener(AppLovinAdClickListener listener) { clickListener = listener; }

            public void showAndRender(final AppLovinAd ad) {
                AppLovinSdkUtils.runOnUiThread(true, new Runnable() {
                    @Override
                    public void run() {
                        AppLovinFullscreenActivity.show(context, (e_2) ad, sdk.a(), extraInfo, clickListener, displayListener, playbackListener);
                    }
                });
            }

            public void showAndRender(AppLovinAd ad, ViewGroup container, Lifecycle lifecycle) {
                showAndRender(ad);
            }
        };
    }
}
