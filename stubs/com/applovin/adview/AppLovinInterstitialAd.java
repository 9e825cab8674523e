package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.impl.adview.activity.b.FullscreenAdPresenter;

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
 * playback and hide. The in-container overload has the presenter factory build the presenter in
 * the container's activity, renders it into the container and passes the given lifecycle on to it.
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

            public void showAndRender(final AppLovinAd ad, final ViewGroup container, final Lifecycle lifecycle) {
                AppLovinSdkUtils.runOnUiThread(true, new Runnable() {
                    @Override
                    public void run() {
                        FullscreenAdPresenter.a((e_2) ad, clickListener, displayListener, playbackListener, extraInfo, sdk.a(), (Activity) container.getContext(), new FullscreenAdPresenter.a_2() {
                            @Override
                            public void a(final FullscreenAdPresenter presenter) {
                                presenter.a(container);
                                lifecycle.addObserver(new DefaultLifecycleObserver() {
                                    @Override public void onStart(LifecycleOwner owner) { presenter.l(); }
                                    @Override public void onResume(LifecycleOwner owner) { presenter.g(); }
                                    @Override public void onPause(LifecycleOwner owner) { presenter.f(); }
                                    @Override public void onDestroy(LifecycleOwner owner) { presenter.k(); }
                                });
                            }

                            @Override
                            public void a(String exceptionMessage, Throwable th) {
                                // no presenter: nothing was put into the container
                            }
                        });
                    }
                });
            }
        };
    }
}
