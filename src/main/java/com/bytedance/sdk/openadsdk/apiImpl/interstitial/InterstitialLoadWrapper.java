/*
 * Wraps an interstitial ad load listener so that load results are handed to it through
 * ThreadUtils.post rather than called directly on the reporting thread. onAdLoaded casts the raw
 * object and delegates to notifyAdLoaded. onError fills in a decrypted default when the message is
 * null. With a null listener neither method posts anything, and the posted tasks recheck the
 * listener before calling it.
 */
package com.bytedance.sdk.openadsdk.apiImpl.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class InterstitialLoadWrapper implements PAGInterstitialAdLoadListener {
    private final PAGInterstitialAdLoadListener listener;

    public InterstitialLoadWrapper(PAGInterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object object) {
        // A non-PAGInterstitialAd object fails the cast here with ClassCastException, before
        // anything is posted.
        notifyAdLoaded((PAGInterstitialAd) object);
    }

    @Override
    public void onError(final int code, String str) {
        if (listener == null) {
            return;
        }
        // Only null triggers the default, so an empty str reaches the listener unchanged.
        final String finalStr = str != null ? str : getDefaultErrorMessage();
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(code, finalStr);
                }
            }
        });
    }

    public void notifyAdLoaded(final PAGInterstitialAd ad) {
        if (listener == null) {
            return;
        }
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    public static String getDefaultErrorMessage() {
        // Decrypts a fixed input on each call with no caching.
        return StringDecryptor.decrypt("2a90f161fb2559c14ce31512b088c97be29470b4d342faad37add6ad87780993","cb1fcdd9598ea3b4");
    }
}
