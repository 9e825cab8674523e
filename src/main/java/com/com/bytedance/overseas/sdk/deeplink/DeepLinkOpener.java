/*
 * Opens an ad's target, either by launching an installed app from its package name or by starting
 * a view intent on the ad's deep link URI. It reports the outcome through AdEventReporter,
 * EventDispatcher and ErrorReporter. The instance methods read state inherited from
 * DeepLinkHandler (app info, ad, version, tag, and the reported and clicked flags) and delegate to
 * the static helpers. Both helpers fill the parameter map through fillReportParams before
 * reporting. Each catches any throwable, so a failure comes back as false rather than being
 * thrown.
 */
package com.com.bytedance.overseas.sdk.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.ErrorReporter;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.EventDispatcher;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 描述： 深度解析的跳转逻辑类
 */
public class DeepLinkOpener extends DeepLinkHandler {

    public DeepLinkOpener(
            Context context,
            AdModel ad,
            String cx) {
        super(context, ad, cx);
    }


    @Override
    public boolean openAppIntent() {
        if (appInfo == null) {
            return false;
        }

        // Extras exist only in report mode 0, where they record whether version is at least 11:
        // version 12 puts true, version 10 puts false. In any other mode null is passed, and
        // startIntent builds its own map.
        final Map<String, Object> extras;
        if (ad != null && ad.getReportMode() == 0) {
            extras = new HashMap<>();

            boolean compat = version >= 11;
            extras.put(getCompatFlagKey(), compat);

        } else {
            extras = null;
        }

        return startIntent(ad, appInfo.getPackageName(), getContext(), tag, extras);
    }

    /**
     * 启动DeepLink
     */
    @Override
    public boolean openDeepLink() {
        // Code 1 is reported before anything else, so every call logs an attempt even when no deep
        // link is present.
        ErrorReporter.report(ad, tag, 1, null);
        if (ad.getDeepLink() != null) {
            Map<String, Object> extras = new HashMap<>();
            if (ad != null && ad.getReportMode() == 0) {
                final boolean compat = version >= 11;
                extras.put(getCompatKey(), compat);
            }

            // A successful start returns at once. The fallback event below covers only a failed
            // start.
            if (startUriIntent(ad.getDeepLink().getUrl(), getContext(), tag, ad, extras)) {
                return true;
            }
            // The fallback event is sent on the first failure. Later failures send it again only
            // while clicked is set. For example, reported false sends the event and sets the flag,
            // and a second failure with clicked false stays silent.
            if ((!reported || clicked.get())) {
                reported = true;
                fillReportParams(ad, extras);
                AdEventReporter.reportMapEvent(ad, tag, getFallbackEventName(), extras);
            }
        } else

        {
            // Without a deep link the result is code -1 and a return of false.
            ErrorReporter.report(ad, tag, -1, null);
        }
        return false;
    }

    /**
     * 打开一个提供包名的Intent
     *
     * @param packageName  intent将要打开的应用包名
     * @param context      用于启动Intent的Context
     * @return 如果启动成功，返回true，否则false
     */
    public static boolean startIntent(
            final AdModel ad,
            final String packageName,
            final Context context, String eventTag, Map<String, Object> extra) {
        // Open-app mode 0 turns launching off. With a null ad this check is skipped and launching
        // proceeds.
        if (ad != null && ad.getOpenAppMode() == 0)
            return false;

        try {

            // An empty or null package name falls through to false without any report.
            if (!TextUtils.isEmpty(packageName)) {
                final Intent intent = AdUtils.getLaunchIntent(context, packageName);
                if (intent == null) {
                    return false;
                }
                intent.putExtra(getLaunchExtraKey(), true);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, so application or service contexts get it added.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                //启动目标App
                startActivitySafely(context, intent);
                // The event is reported only after the start returns, so a start that throws goes
                // to the catch and reports nothing. A null extra gets a fresh local map, while a
                // non-null one is the caller's map and is filled in place.
                if (extra == null) {
                    extra = new HashMap<>();
                }
                fillReportParams(ad, extra);
                AdEventReporter.reportMapEvent(ad, eventTag, getIntentEventName(), extra);
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * 填充事件参数信息
     */
    private static void fillReportParams(AdModel model, Map<String, Object> usedMap) {
        if (usedMap == null)
            return;

        // The toggle is the inverse of isEnabled, so an enabled ad puts false, and it is written
        // only in report mode 0. The index entry is written in every case, always as 0.
        if (model != null && model.getReportMode() == 0) {
            boolean toggle = !model.isEnabled();
            usedMap.put(getToggleKey(), toggle);
        }
        int index = 0;
        usedMap.put(getIndexKey(), index);
    }

    /**
     * 根据提供的URI打开固定页面
     *
     * @param uri    intent要解析并打开的URI
     * @param context      用于打开intent的Context
     */
    public static boolean startUriIntent(
            String uri,
            final Context context, String eventTag, AdModel model, Map<String, Object> extra) {

        // Declared outside the try so the catch can add the intent's text to the error report when
        // the intent was built before the failure.
        Intent intent = null;
        try {
            if (!TextUtils.isEmpty(uri)) {
                final Uri destination = Uri.parse(uri);
                intent = new Intent(getIntentAction(), destination);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // Unlike startIntent, the deep link event is reported before the activity starts.
                // A start that throws therefore leaves that event sent and adds a code -4 error,
                // and the success dispatch follows only a start that returned.
                if (extra == null) {
                    extra = new HashMap<>();
                }
                fillReportParams(model, extra);
                AdEventReporter.reportMapEvent(model, eventTag, getDeepLinkEventName(), extra);

                startActivitySafely(context, intent);
                //上报成功事件
                EventDispatcher
                        .getInstance()
                        .withExtras(extra)
                        .report(model, eventTag);
                return true;
            } else {
                // An empty URI reports code -2 and returns false without building an intent.
                ErrorReporter.report(model, eventTag, -2, null);
            }
        } catch (Throwable throwable) {
            // The error JSON carries the throwable's message, the intent text when available, and
            // error code 0. A failure while building it is ignored, and the -4 report still goes
            // out.
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put(getErrorMessageKey(), throwable.getMessage());
                if (intent != null) {
                    extraJson.put(getIntentKey(), intent.toString());
                }
                extraJson.put(getErrorCodeKey(), 0);
            } catch (Exception ignored) {
            }
            ErrorReporter.report(model, eventTag, -4, extraJson);
        }
        return false;
    }

    public static String getLaunchExtraKey() {
        return StringDecryptor.decrypt("ef70762cc3ec838d853faee2fb8faccba3a930cfbe6fba24f64c474bd2ae520d", "1e139eb089655c72");
    }

    public static String getIntentAction() {
        return StringDecryptor.decrypt("989d823819b1c39d8d894bd7e17997f21c203d567662f9e2c0d9beea71e88c58", "1e139eb089655c72");
    }

    public static String getErrorCodeKey() {
        return StringDecryptor.decrypt("5a79abe2063dc995a9555216b3eedb5774ba1857ca9d49c0c0309817a07de99b", "1e139eb089655c72");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("b2f1a09d4048e533a7add9f33a0d434e566edb0fb745de24daa75efffaf64d0dff9b08f182eee2caa9d7b4e8315d3d9f6a9f0bb5aa5360433c9f502c68325695330b0f93db09f5a6b8d2d46d41822fa6bb20fef0cf54fcfa4a7ab3e78d6d9a0b222476ea26105fd5782981ee89912ae3", "1e139eb089655c72");
    }

    public static String getCompatFlagKey() {
        return StringDecryptor.decrypt("7db8db323118ce8a50655a4f0186567cd0d65ea5da57e9065f0b7a130dba809e", "1e139eb089655c72");
    }

    public static String getToggleKey() {
        return StringDecryptor.decrypt("3f1a443de18e3771aabf674399e189d6", "1e139eb089655c72");
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("48859887ad8039fd63897ec1ed6f880a", "1e139eb089655c72");
    }

    public static String getCompatKey() {
        return StringDecryptor.decrypt("7db8db323118ce8a50655a4f0186567cd0d65ea5da57e9065f0b7a130dba809e", "1e139eb089655c72");
    }

    public static String getFallbackEventName() {
        return StringDecryptor.decrypt("0305e50a65557e59f7d9e2be9ddbdf3c74ba1857ca9d49c0c0309817a07de99b", "1e139eb089655c72");
    }

    public static String getIntentKey() {
        return StringDecryptor.decrypt("9c5d73c4bc4c4ae15634753a36a2d75b", "1e139eb089655c72");
    }

    public static String getDeepLinkEventName() {
        return StringDecryptor.decrypt("a1db4c352c9a1ee235836d411a2477ca", "1e139eb089655c72");
    }

    /**
     * Passes the same arguments as getErrorCodeKey, just as getCompatKey passes the same arguments
     * as getCompatFlagKey.
     */
    public static String getIndexKey() {
        return StringDecryptor.decrypt("5a79abe2063dc995a9555216b3eedb5774ba1857ca9d49c0c0309817a07de99b", "1e139eb089655c72");
    }

    public static String getIntentEventName() {
        return StringDecryptor.decrypt("a566b9aee7723123ba2bdcc6feb7f33a", "1e139eb089655c72");
    }

    // 启动应用前置日志
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing starts. A
        // null context, or an intent no activity can handle, throws here, and both callers catch
        // it.
        Logger.d(getLogMessage());
        if (intent == null)
            return;
        context.startActivity(intent);
    }
}
