package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device facts the SDK sends with its requests. init reads them once from the context;
 * refresh reads them again.
 */
public final class DeviceUtils2 {
    private static Context appContext;
    private static volatile int packageEnabledState = -1;
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    private static String appVersionName = "";
    private static int appVersionCode;

    private DeviceUtils2() {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        refresh(appContext);
    }

    public static void refresh(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = info.versionName == null ? "" : info.versionName;
            appVersionCode = info.versionCode;
        } catch (Exception e) {
            Logger2.e("DeviceUtils2", e.getMessage());
        }
    }

    public static void setPackageEnabledState(int state) {
        packageEnabledState = state;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemInfo() {
        return Build.MANUFACTURER;
    }

    public static String getInfoF() {
        return Build.DEVICE;
    }

    public static String getContextInfo(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getAppInfo(Context context) {
        return appVersionName;
    }

    public static int getAppVersionCode() {
        return appVersionCode;
    }

    public static String buildValue(String appInfo, Context context) {
        return DeviceIdUtils.getUserAgent() + " " + getContextInfo(context) + "/" + appInfo;
    }

    public static String hashValue(String value) {
        return value == null ? "" : SameMD5.getMD5(value);
    }

    public static String hashValue(Context context) {
        return hashValue(getContextInfo(context));
    }

    public static String encodeValue(Context context) {
        return EncodeUtils.encode(getContextInfo(context));
    }

    public static String getSignature() {
        return "";
    }

    public static String getExtraInfo() {
        return "";
    }

    public static int getLevelValue() {
        return packageEnabledState < 0 ? 0 : packageEnabledState;
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static String getDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 0 when offline, 9 on Wi-Fi, 1 on any other connection.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 9 : 1;
    }

    public static int getNetworkLevel() {
        return appContext == null ? -1 : getNetworkType(appContext);
    }

    public static int getScreenWidth(Context context) {
        return context == null ? screenWidth : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? screenHeight : context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The skip text the app's settings give, or "" before any are loaded. */
    public static String getSkipText(Context context) {
        com.mbridge.msdk.config.SdkConfig config = com.mbridge.msdk.config.ConfigCacheManager.getInstance()
                .loadSettings(com.mbridge.msdk.foundation.controller.SdkController.getInstance().getAppKey());
        return config == null ? "" : config.getSkipText();
    }

    public static float getWidthDp(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getHeightDp(Context context) {
        return getScreenHeight(context) / context.getResources().getDisplayMetrics().density;
    }

    public static int getDensity(Context context) {
        return context == null ? (int) (density * 160) : context.getResources().getDisplayMetrics().densityDpi;
    }

    public static String getAndroidId() {
        if (appContext == null) {
            return "";
        }
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getImei() {
        return "";
    }

    private static String operator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getNetworkOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCarrier(Context context, int density) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getNetworkInfoHead(Context context) {
        String op = operator(context);
        return op.length() >= 3 ? op.substring(0, 3) : "";
    }

    public static String getNetworkInfoTail(Context context) {
        String op = operator(context);
        return op.length() > 3 ? op.substring(3) : "";
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    public static String getTimeZone() {
        return getTimezone();
    }

    public static String getLan(Context context) {
        return getLanguage(context);
    }

    public static String getLocale(Context context) {
        return Locale.getDefault().toString();
    }

    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static String getPackageName(Context context) {
        return getContextInfo(context);
    }

    public static String getAppVersionName(Context context) {
        return appVersionName;
    }

    public static String getUserAgent() {
        return DeviceIdUtils.getUserAgent();
    }

    public static String getUserId(Context context) {
        return hashValue(context);
    }

    public static String getDeviceId() {
        return DeviceIdUtils.getDeviceId();
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId();
    }

    public static String getDeviceInfo(Context context) {
        return Build.MODEL + "/" + Build.VERSION.RELEASE;
    }

    public static String getDeviceInfoHead(Context context) {
        return Build.BRAND;
    }

    public static String getDeviceInfoTail(Context context) {
        return Build.MODEL;
    }

    public static String getCompositeHead(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getCompositeTail(Context context) {
        return Build.PRODUCT;
    }

    public static int getOrientation(Context context) {
        return context == null ? 0 : context.getResources().getConfiguration().orientation;
    }

    public static int getDpi(Context context, int orientation) {
        return getDensity(context);
    }

    public static int getDeviceWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDeviceHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static String getNetwork(Context context) {
        return "" + getNetworkType(context);
    }

    public static String getNetworkInfo(Context context) {
        return getNetwork(context);
    }

    public static String getNetworkTypeString(Context context) {
        return getNetwork(context);
    }

    public static String getNetworkTypeName(Context context, int networkType) {
        return networkType == 9 ? "wifi" : networkType == 0 ? "none" : "mobile";
    }

    public static String getConnectionDetail(Context context, int networkType) {
        return getNetworkTypeName(context, networkType);
    }

    public static String getNetworkSubtype(Context context) {
        NetworkInfo info = context == null ? null : activeNetwork(context);
        return info == null ? "" : "" + info.getSubtype();
    }

    public static String getOperator(Context context) {
        return operator(context);
    }

    public static int getOperatorType(Context context, int orientation) {
        return operator(context).isEmpty() ? 0 : 1;
    }

    public static String getMcc(Context context) {
        return getNetworkInfoHead(context);
    }

    public static String getMnc(Context context) {
        return getNetworkInfoTail(context);
    }

    public static String getMcc() {
        return appContext == null ? "" : getMcc(appContext);
    }

    public static String getMnc() {
        return appContext == null ? "" : getMnc(appContext);
    }

    public static String getIpAddress(Context context) {
        return "";
    }

    public static String getStorage() {
        return "" + android.os.Environment.getDataDirectory().getTotalSpace();
    }

    public static String getStorageInfo(Context context) {
        return getStorage();
    }

    public static String getMemoryInfo() {
        return "" + Runtime.getRuntime().maxMemory();
    }

    public static long getRamSize(Context context) {
        return Runtime.getRuntime().totalMemory();
    }

    public static int getBatteryLevel(Context context) {
        android.os.BatteryManager bm = context == null ? null : (android.os.BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return bm == null ? -1 : bm.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static String getUserAgentPrefix(Context context) {
        return DeviceIdUtils.getUserAgent();
    }

    public static String getUserAgentSuffix(Context context) {
        return getContextInfo(context) + "/" + appVersionName;
    }

    public static int getStatus(Context context) {
        return packageEnabledState;
    }

    public static String getImei(Context context) {
        return getImei();
    }

    public static String getLanguage() {
        return getLanguage(appContext);
    }

    public static String getAndroidId(Context context) {
        return getAndroidId();
    }

    public static int getDensity() {
        return getDensity(appContext);
    }

    public static int getDisplayState() {
        return getOrientation(appContext);
    }

    public static String getScreenHeight() {
        return "" + getScreenHeight(appContext);
    }

    public static int getDensity(Context context, int orientation) {
        return getDensity(context);
    }

    public static String getTimezone(Context context) {
        return getTimezone();
    }

    public static int getAppVersionCode(Context context) {
        return appVersionCode;
    }

    public static String getRoutingKey(Context context) {
        return getMcc(context) + getMnc(context);
    }

    public static java.util.HashMap<String, Integer> getDisplaySize(Context context) {
        java.util.HashMap<String, Integer> size = new java.util.HashMap<>();
        size.put("width", getScreenWidth(context));
        size.put("height", getScreenHeight(context));
        return size;
    }
}
