package com.mbridge.msdk.foundation.same;

/**
 * Values shared across the SDK: ids kept for the process, the default hosts (pointed at this
 * machine), click/report keys and the SDK version sent with requests.
 */
public final class CommonConstants {
    public static final String SDK_VERSION = "1.0";
    public static final String PRIMARY_HOST = "http://127.0.0.1";
    public static final String SECONDARY_HOST = "http://127.0.0.1";
    public static final String FALLBACK_HOST = "http://127.0.0.1";
    public static final String TEMPLATE_URL = "http://127.0.0.1";
    public static final String KEY_CLICK_TYPE = "click_type";
    public static final String KEY_CLICK_INFO = "click_info";
    public static final String KEY_CLICK_LOCATION = "click_location";
    public static final String KEY_LONG_CLICK_LOCATION = "long_click_location";
    public static final int INSTALLED_FILTER_REASON = 1;

    public static String appId = "";
    public static String appKey = "";
    public static String appIdentifier = "";
    public static String sdkAgent = "";
    public static String cacheId = "";
    public static String cacheIdM = "";
    public static String primaryId = "";
    public static String secondaryId = "";
    public static String firstSyncedValue = "";
    public static String secondSyncedValue = "";
    public static String extraReportTag = "";
    public static String extraReportValue = "";

    private CommonConstants() {
    }
}
