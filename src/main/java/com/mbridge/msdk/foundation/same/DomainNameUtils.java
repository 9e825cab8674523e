package com.mbridge.msdk.foundation.same;

import java.util.ArrayList;

/**
 * The SDK's default hosts. They point at this machine; the app settings and the tests replace
 * them through DomainHostManager.
 */
public final class DomainNameUtils {
    public static final String VERIFICATION_URL = "http://127.0.0.1:9312/verification.js";
    private static final DomainNameUtils INSTANCE = new DomainNameUtils();

    public final String DEFAULT_HOST_API = "http://127.0.0.1:9301";
    public final String DEFAULT_HB_HOST = "http://127.0.0.1:9302";
    public final String DEFAULT_HOST_SETTING = "http://127.0.0.1:9303";
    public final String DEFAULT_HOST_ANALYTICS = "http://127.0.0.1:9304";
    public final String DEFAULT_HOST_REVENUE_DEFAULT = "http://127.0.0.1:9305";
    public final String DEFAULT_HOST_MONITOR_DEFAULT = "http://127.0.0.1:9306";
    public final String DEFAULT_HOST_APPLETS = "http://127.0.0.1:9307";
    public final String DEFAULT_HOST_PRIVACY = "http://127.0.0.1:9308";
    public final String DEFAULT_URL_ROVER_OFFER = "http://127.0.0.1:9309";
    public final String DEFAULT_URL_ROVER_REPORT = "http://127.0.0.1:9310";
    public final String DEFAULT_CDN_SPARE_SETTING_URL = "http://127.0.0.1:9311";
    public final String DEFAULT_HOST_TCP_SETTING = "127.0.0.1";
    public final String DEFAULT_HOST_TCP_ANALYTICS = "127.0.0.1";
    public final String DEFAULT_HOST_TCP_REVENUE = "127.0.0.1";
    public final String DEFAULT_HOST_TCP_MONITOR = "127.0.0.1";
    public final ArrayList<String> SPARE_SETTING_HOST = new ArrayList<>();
    public final ArrayList<String> SPARE_TCP_SETTING_HOST = new ArrayList<>();

    private DomainNameUtils() {
    }

    public static DomainNameUtils getInstance() {
        return INSTANCE;
    }

    public boolean isExcludeCNDomain() {
        return false;
    }
}
