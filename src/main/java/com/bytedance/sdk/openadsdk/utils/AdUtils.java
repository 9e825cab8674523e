package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdPresenter;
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
    // Members the click and deep-link handlers call.
    /** getNetworkType gives ConnectivityManager types: Wi-Fi, or mobile, whose generation it does not tell (so never 5G). */
    public static boolean isWifi(int networkType) {
        return networkType == android.net.ConnectivityManager.TYPE_WIFI;
    }

    public static boolean is4G(int networkType) {
        return networkType == android.net.ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean is5G(int networkType) {
        return false;
    }

    /** The event tag of a slot type, and back; a tag that is no slot type gives -1. */
    public static String getSlotTypeTag(int slotType) {
        return String.valueOf(slotType);
    }

    public static int getSlotType(String tag) {
        try {
            return Integer.parseInt(tag);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Whether an activity resolves the intent. */
    public static boolean canResolve(Context context, android.content.Intent intent) {
        return context != null && intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The package's launch intent, or null when it has none or is not installed. */
    public static android.content.Intent getLaunchIntent(Context context, String packageName) {
        if (context == null || packageName == null) {
            return null;
        }
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** Opens the app link (a URI the app handles); false when it is empty or nothing opens it. */
    public static boolean launchApp(Context context, String appLink) {
        return com.com.bytedance.overseas.sdk.deeplink.FallbackLinkHandler.open(context, appLink, null, null, null);
    }

    /** The video facts a video event carries: the duration and the player's state (0 without a status). */
    public static org.json.JSONObject getVideoEventExtra(com.bytedance.sdk.openadsdk.core.model.AdModel ad, long duration,
            com.bykv.vk.openvk.component.video.api.PlaybackStatus status) {
        org.json.JSONObject extra = new org.json.JSONObject();
        try {
            extra.put("duration", duration);
            extra.put("player_state", status == null ? 0 : status.getPlayState());
        } catch (org.json.JSONException ignored) {
        }
        return extra;
    }

    /** Whether the SDK runs in another process than the app's main one (c.a's -18 gate). */
    public static boolean isOtherProcess() {
        Context context = SdkContext.getContext();
        return context != null && !NetworkUtils.isMainProcess(context);
    }

    // Hands bridge URIs from a page to its presenter, and reads a WebView's user agent.
    public static void openUri(Uri uri, AdPresenter presenter) {
        if (uri == null || presenter == null) {
            return;
        }
        presenter.handleUri(uri);
    }

    public static void handleSchemeUri(Uri uri, AdPresenter presenter) {
        openUri(uri, presenter);
    }

    public static String getUserAgent(WebView webView, int sdkVersion) {
        if (webView == null) {
            return null;
        }
        return webView.getSettings().getUserAgentString();
    }
}
