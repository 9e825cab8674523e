package com.com.bytedance.overseas.sdk.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/** The last step of opening an ad link: the ad's fallback web page in a browser. */
public class FallbackLinkHandler {

    /** Opens the fallback URL with a view intent; false when there is none or nothing can open it. */
    public static boolean open(Context context, String fallbackUrl, String deepLinkUrl, String tag, AdModel ad) {
        if (context == null || TextUtils.isEmpty(fallbackUrl)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
