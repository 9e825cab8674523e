/*
 * Wraps an app-open ad load listener so that load results are handed to it through
 * ThreadUtils.post instead of being invoked directly on the caller's thread. onAdLoaded casts the
 * raw object and passes it to notifyAdLoaded. onError substitutes a fixed default message when
 * none is supplied. A null listener turns both paths into no-ops, and each posted task checks the
 * listener again before calling it.
 */
package com.bytedance.sdk.openadsdk.apiImpl.appopen;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class AppOpenLoadWrapper implements PAGAppOpenAdLoadListener {
    private final PAGAppOpenAdLoadListener listener;

    public AppOpenLoadWrapper(PAGAppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object object) {
        // The cast throws ClassCastException for any object that is not a PAGAppOpenAd, while null
        // passes through and is delivered as a null ad.
        notifyAdLoaded((PAGAppOpenAd) object);
    }

    @Override
    public void onError(final int code, String s) {
        if (listener == null) {
            return;
        }
        // A null message is replaced by the decrypted default, so the listener never gets null
        // text; an empty string is not replaced.
        final String message = s != null ? s : getDefaultErrorMessage();
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    public void notifyAdLoaded(final PAGAppOpenAd ad) {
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
        // Decrypts the same fixed input on every call, and the result is not cached.
        return StringDecryptor.decrypt("c28cb920b5b08cf8219d6a696d86638d6decde3e6949baea84c6fe40f4633eda","97ed5517deeed51b");
    }
}
