package com.mbridge.msdk;

/**
 * SDK-wide switches and values: the debug flag, the measurement scripts once fetched, and the
 * keys the init map and the ad APIs share.
 */
public final class MBridgeConstans {

    public static boolean DEBUG = false;
    public static boolean INIT_UA_IN = false;
    public static String OMID_JS_SERVICE_URL = "";
    public static String OMID_JS_SERVICE_CONTENT = "";
    public static String OMID_JS_H5_URL = "";
    public static String OMID_JS_H5_CONTENT = "";
    public static final String PLACEMENT_ID = "placement_id";

    private MBridgeConstans() {
    }
}
