package com.mbridge.msdk.foundation.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;

import com.mbridge.msdk.foundation.controller.SdkController;

import org.json.JSONObject;

/**
 * Small helpers the ad formats share.
 */
public final class AdUtils {

    private AdUtils() {
    }

    public static boolean isValidJson(JSONObject json) {
        return json != null && json.length() > 0;
    }

    public static BitmapDrawable decodeBitmapDrawable(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return null;
            }
            return new BitmapDrawable(SdkController.getInstance().getContext().getResources(), bitmap);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static int getVersionCode() {
        return DeviceUtils2.getAppVersionCode();
    }

    public static String getNetworkType() {
        return "" + DeviceUtils2.getNetworkType(SdkController.getInstance().getContext());
    }

    public static String replaceJsonValue(String json, String key, String value) {
        try {
            return new org.json.JSONObject(json).put(key, value).toString();
        } catch (org.json.JSONException e) {
            return json;
        }
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static String generateRequestId() {
        return System.currentTimeMillis() + "_" + java.util.UUID.randomUUID();
    }

    public static String getUnitExtra(android.content.Context context, String unitId) {
        return "";
    }

    public static boolean isMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }

    public static boolean isAppInstalled(android.content.Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static org.json.JSONArray getCachedAds(android.content.Context context, String unitId) {
        return new org.json.JSONArray();
    }

    public static String toParamString(org.json.JSONArray array) {
        return array == null ? "" : array.toString();
    }

    public static String getAdMarkup(String unitId) {
        return "";
    }

    public static boolean isRetargetOffer(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
        return campaign != null && campaign.getRetargetOffer() == 1;
    }

    public static boolean hasRtinsType(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
        return campaign != null && campaign.getRtinsType() != 0;
    }

    public static void reportFiltered(String unitId, com.mbridge.msdk.foundation.entity.CampaignEx campaign, int reason) {
        Logger2.d("AdUtils", unitId + " filtered " + (campaign == null ? "" : campaign.getId()) + " reason " + reason);
    }

    public static int dip2px(android.content.Context context, float dp) {
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(android.content.Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(android.content.Context context, float dp) {
        return dip2px(context, dp);
    }

    public static String formatDecimal(double value) {
        return new java.text.DecimalFormat("0.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(value);
    }

    public static void showFeedbackDialog(com.mbridge.msdk.foundation.entity.CampaignEx campaign, Object callback, int type, String extra) {
        Logger2.d("AdUtils", "feedback " + type + " " + (campaign == null ? "" : campaign.getId()));
    }

    public static boolean getDeviceFlag(android.content.Context context) {
        return context != null && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getFallbackId() {
        return DeviceIdUtils.getUuid();
    }

    public static void applyDrawable(android.widget.ImageView imageView, android.graphics.drawable.BitmapDrawable drawable, android.util.DisplayMetrics metrics) {
        if (imageView != null && drawable != null) {
            drawable.setTargetDensity(metrics);
            imageView.setImageDrawable(drawable);
        }
    }

    public static JSONObject getScreenInfo(android.content.Context context) {
        return new JSONObject(DeviceUtils2.getDisplaySize(context));
    }

    /** The campaign's ad-choice privacy link, or "" when it has none. */
    public static String getAdChoiceLink(com.mbridge.msdk.foundation.entity.CampaignEx campaign) {
        if (campaign == null || campaign.getAdchoice() == null || campaign.getAdchoice().getPrivacyLink() == null) {
            return "";
        }
        return campaign.getAdchoice().getPrivacyLink();
    }

    /** A tap on the ad-choice icon opens the campaign's ad-choice link, where it has one. */
    public static void showAdChoice(int type, android.widget.ImageView logoView, com.mbridge.msdk.foundation.entity.CampaignEx campaign,
                                android.content.Context context, boolean showText, com.mbridge.msdk.foundation.feedback.ButtonCallback listener) {
        final String link = getAdChoiceLink(campaign);
        if (logoView != null && context != null && !TextUtils.isEmpty(link)) {
            logoView.setOnClickListener(v -> context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(link)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)));
        }
    }
}
