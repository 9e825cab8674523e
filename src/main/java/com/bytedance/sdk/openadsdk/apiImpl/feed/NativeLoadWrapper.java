package com.bytedance.sdk.openadsdk.apiImpl.feed;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;

/** Forwards native load results to the wrapped listener on the main thread; a null listener drops them, a null message becomes the code's message. */
public class NativeLoadWrapper implements PAGNativeAdLoadListener {
    private final PAGNativeAdLoadListener listener;

    public NativeLoadWrapper(PAGNativeAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(final PAGNativeAd ad) {
        if (listener == null) {
            return;
        }
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(ad);
            }
        });
    }

    @Override
    public void onError(final int code, String message) {
        if (listener == null) {
            return;
        }
        final String msg = message != null ? message : ErrorMessages.getMessage(code);
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(code, msg);
            }
        });
    }
}
