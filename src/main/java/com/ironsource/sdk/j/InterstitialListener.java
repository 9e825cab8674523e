package com.ironsource.sdk.j;

import org.json.JSONObject;

/**
 * An interstitial request's listener.
 */
public interface InterstitialListener extends AdRequestListener {
    void onInterstitialInitSuccess();

    void onInterstitialInitFailed(String error);

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFailed(String error);

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(String error);

    void onInterstitialOpen();

    void onInterstitialClose();

    void onInterstitialClick();

    void onInterstitialAdRewarded(String id, int amount);

    void onInterstitialEventNotificationReceived(String event, JSONObject data);
}
