/*
 * Handles video module events for one activity and campaign. Every event is first logged through
 * the base listener. Event 106 also resolves the campaign's click URL and launches it with an
 * intent, through a wrapper that reports the click to the brand-safety utilities, and then
 * finishes the activity. The static getters each decrypt a constant with one shared key on every
 * call.
 */
package com.mbridge.msdk.video.module.campaign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mbridge.msdk.click.ClickUrlResolver;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public class ClickHandler extends BaseEventListener {
    private Activity activity;
    private CampaignEx campaign;

    /**
     * Either argument may be null; onEvent then only logs, even for event 106.
     */
    public ClickHandler(Activity activity, CampaignEx campaignEx) {
        this.activity = activity;
        this.campaign = campaignEx;
    }

    @Override
    public void onEvent(int event, Object obj) {
        // Decrypted before logging and passed as both extra arguments of ClickUrlResolver.resolve.
        String urlArgument = getClickUrlArgument();
        super.onEvent(event, obj);
        // Event 106 opens the campaign's click URL and then closes the activity.
        if (event == 106 && this.activity != null && this.campaign != null) {
            // Any failure while building or starting the intent is logged and dropped, so the
            // finish below still runs.
            try {
                Intent intent = new Intent();
                intent.setAction(getClickAction());
                String clickUrl = ClickUrlResolver.resolve(this.campaign.getClickURL(), urlArgument, urlArgument);
                // An empty resolved URL skips the launch, but the activity is still closed.
                if (!TextUtils.isEmpty(clickUrl)) {
                    intent.setData(Uri.parse(clickUrl));
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(this.activity, intent);
                }
            } catch (Throwable th) {
                Logger2.error(getErrorLogTag(), th.getMessage(), th);
            }
            this.activity.finish();
        }
    }

    public static String getClickAction() {
        String str = "9f4c295f0e6b0f99a542a7bdab45c0a3532bcd33fcbb26f894bdd4a612b24387";
        String key = "03bd60988e7ffef1";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getClickDetectSource() {
        String str = "b6fe0e8cb59cdf80ce64c4caf1b14b6805f1ef10e65b0426033ced4c021f6708";
        String key = "03bd60988e7ffef1";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getClickUrlArgument() {
        String str = "3c71bb4f12ec60822b58eb3a7bd1e07d";
        String key = "03bd60988e7ffef1";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getSafeDkLogMessage() {
        String str = "8e71f4c9b4833bfcfd3a87b9930cc0e28e61e27dbf96239b080e96d8c420f8fa9e4c552d7b50030d737cd7a8ccb4d20ad3e5485e2c4e14488a4b653ca73cdb8e68373e8db75f8b763016be2b838a127c107bc49535247583ac87f0164b0363bc";
        String key = "03bd60988e7ffef1";
        return StringDecryptor.decrypt(str, key);
    }

    public static String getErrorLogTag() {
        String str = "e7cbfe62d310d7ada2466132b0dee5af";
        String key = "03bd60988e7ffef1";
        return StringDecryptor.decrypt(str, key);
    }

    /**
     * Logs a fixed message on every call. For a non-null intent it then reports the intent as an
     * ad click and starts it from the given activity. A null intent does nothing beyond the log.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d(getSafeDkLogMessage());
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, getClickDetectSource());
            activity.startActivity(intent);
        }
    }
}
