package com.com.bytedance.overseas.sdk.deeplink;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** Makes the open session of an ad: a DeepLinkHandler for the ad and its event tag. */
public class AdSessionFactory {

    public static AdSession createSession(Context context, AdModel ad, String tag) {
        return new DeepLinkHandler(context, ad, tag);
    }
}
