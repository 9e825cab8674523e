/*
 * Wraps a rewarded ad load listener and hands each load result to it through ThreadUtils.post, not
 * synchronously. onAdLoaded casts the raw object and forwards it to notifyAdLoaded. onError
 * replaces a null message with a decrypted default. A null listener makes both methods return
 * without posting, and the posted task checks the listener again.
 */
package com.bytedance.sdk.openadsdk.apiImpl.reward;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class RewardedLoadWrapper implements PAGRewardedAdLoadListener {
    private final PAGRewardedAdLoadListener listener;

    public RewardedLoadWrapper(PAGRewardedAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object object) {
        // The cast throws ClassCastException for a wrong type, while a null object is passed on as
        // a null ad.
        notifyAdLoaded((PAGRewardedAd) object);
    }

    @Override
    public void onError(final int code, String s) {
        if (listener == null) {
            return;
        }
        // Null is replaced with the default text; an empty message is kept as given.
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

    public void notifyAdLoaded(final PAGRewardedAd ad) {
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
        // The fixed input is decrypted again on every call.
        return StringDecryptor.decrypt("bb16dc2792a287c4118e8ae90a1bc21107d62f185b05b1e6a2484205a78bae08","b4d3d48cc103725c");
    }
}
