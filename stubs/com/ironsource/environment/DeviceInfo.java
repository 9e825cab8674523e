package com.ironsource.environment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Stand-in for the SDK core's device data reader: what the platform tells is read from it; what
 * needs the SDK core (session, signature, root and emulator checks, background lookups) is absent
 * (null), and flags it cannot check are false.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getSessionId(Context context) {
        return null;
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getAppSignature(Context context) {
        return null;
    }

    public static Float getBatteryFloat(Context context) {
        Integer level = DeviceStatus.getBatteryLevel(context);
        return level == null ? null : level / 100f;
    }

    public static Long getMemory() {
        return Runtime.getRuntime().maxMemory();
    }

    public static Integer getDeviceType() {
        return isTablet() ? 2 : 1;
    }

    public static Integer getNetworkOperator() {
        return null;
    }

    public static int getOrientation() {
        return Configuration.ORIENTATION_UNDEFINED;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static Boolean isTablet() {
        return Boolean.FALSE;
    }

    public static Boolean isRooted(Context context) {
        return Boolean.FALSE;
    }

    public static Integer getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static Boolean isSecureDevice(Context context) {
        return Boolean.FALSE;
    }

    public static Boolean isEmulator(Context context) {
        return Boolean.FALSE;
    }

    public static Boolean getRootStatus() {
        return Boolean.FALSE;
    }

    public static String getDisplayInfo() {
        return null;
    }

    public static Integer getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Boolean getSecureFlag(Context context) {
        return Boolean.FALSE;
    }

    public static String getCarrierName(Context context) {
        return getCarrier(context);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getBatteryTemp(Context context) {
        return -1;
    }

    public static String getProxy(Context context) {
        return System.getProperty("http.proxyHost");
    }

    public static String getBackgroundValue(Context context) {
        return null;
    }

    public static String getBackgroundFlag(Context context) {
        return null;
    }

    public static Integer getBatteryLevelRaw(Context context) {
        return DeviceStatus.getBatteryLevel(context);
    }

    public static String getConnectivity() {
        return null;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getRawVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getAppBuild() {
        return Build.VERSION.SDK_INT;
    }

    public static String getCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getNetworkOperatorName();
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getUsageCount(Context context) {
        return 0;
    }
}
