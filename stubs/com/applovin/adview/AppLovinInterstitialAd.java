package com.applovin.adview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's interstitial entry point. Its dialog has no renderer: showing an
 * ad reports, on the main thread, that it was displayed, that its video played through and that
 * it was hidden.
 */
public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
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
                        if (displayListener != null) displayListener.adDisplayed(ad);
                        if (playbackListener != null) {
                            playbackListener.videoPlaybackBegan(ad);
                            playbackListener.videoPlaybackEnded(ad, 100.0, true);
                        }
                        if (displayListener != null) displayListener.adHidden(ad);
                    }
                });
            }

            public void showAndRender(AppLovinAd ad, ViewGroup container, Lifecycle lifecycle) {
                showAndRender(ad);
            }
        };
    }
}
