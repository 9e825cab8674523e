package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.Locale;

/** Ad helpers of the SDK: device, screen and network facts for reports, and failure logging. */
public class AdUtils {

    public static String getTag(com.bytedance.sdk.openadsdk.core.model.AdModel ad) {
        return ad == null ? null : ad.getTag();
    }

    public static void logError(String msg) {
        Logger2.error(msg);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Screen size in pixels and density, as "width*height*dpi". */
    public static String getScreenInfo(Context context) {
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels + "*" + dm.densityDpi;
    }

    public static int getNetworkInfo() {
        return NetworkUtils.getNetworkType(SdkContext.getContext());
    }

    /** OS version, device and language as one JSON text, for the encoded-info URL macro. */
    public static String getInfo() {
        org.json.JSONObject info = new org.json.JSONObject();
        try {
            info.put("os", getOsVersion());
            info.put("device", getDeviceInfo());
            info.put("language", getLanguage());
        } catch (org.json.JSONException ignored) {
        }
        return info.toString();
    }

    public static int getServerOrderType() {
        return com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().serverOrderType;
    }

    public static String getAdId(com.bytedance.sdk.openadsdk.core.model.AdModel ad) {
        return ad == null ? null : ad.Y();
    }

    /** The full URL of an API path on the configured host. */
    public static String buildUrl(String path) {
        return com.bytedance.sdk.openadsdk.core.SdkContext.getSettings().apiBaseUrl + path;
    }

    public static String getAppId() {
        Context context = SdkContext.getContext();
        return context == null ? null : context.getPackageName();
    }

    /** A value as it goes into a report: never null, without surrounding blanks. */
    public static String normalizeValue(String value) {
        return value == null ? "" : value.trim();
    }

    /** The SDK's version code, the fixed one the device provider reports. */
    public static String getSdkVersion() {
        return String.valueOf(5504);
    }

    /** The host app's label, or "" without a context. */
    public static String getAppName() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** Puts the value in place of each occurrence of the key (a placeholder) in the template. */
    public static void appendParam(StringBuilder template, String key, String value) {
        if (template == null || android.text.TextUtils.isEmpty(key)) {
            return;
        }
        String replacement = value == null ? "" : value;
        for (int i = template.indexOf(key); i >= 0; i = template.indexOf(key, i + replacement.length())) {
            template.replace(i, i + key.length(), replacement);
        }
    }
}
