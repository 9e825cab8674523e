package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's load callback. No ad network is reached: a load answers
 * on the main looper after LOAD_TIME_MS, as a network would, never inside load(), and fails only
 * for an empty ad unit id.
 */
public abstract class AdLoadCallback<AdT> {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final long LOAD_TIME_MS = 500;

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public static <AdT> void answer(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(ad);
            }
        }, LOAD_TIME_MS);
    }
}
