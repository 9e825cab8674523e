package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.core.AdRequester;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.model.AdJsonModel;
import com.bytedance.sdk.openadsdk.core.model.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.model.AdResponse;

/** Stand-in for the SDK core's express (banner) ad loader: requests the slot and hands a banner ad, or the error, to the listener. */
public class e_2 {
    private final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    public static e_2 a(Context context) {
        return new e_2(context);
    }

    public void a(AdSlot slot, int type, final PAGBannerAdLoadListener listener, int timeoutMillis) {
        SdkContext.getAdRequester().requestAds(slot, new AdRequestInfo(), type, new AdRequester.Listener() {
            @Override
            public void onSuccess(AdJsonModel info, AdResponse response) {
                if (info.getAds().isEmpty()) {
                    listener.onError(-3, ErrorMessages.getMessage(-3));
                } else {
                    listener.onAdLoaded(new PAGBannerAd());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }
}
