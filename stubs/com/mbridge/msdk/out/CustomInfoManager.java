package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public custom-info API. The host sets no custom info here.
 */
public class CustomInfoManager {
    private static final CustomInfoManager INSTANCE = new CustomInfoManager();

    public static CustomInfoManager getInstance() {
        return INSTANCE;
    }

    public String getCustomInfoByUnitId(String unitId, String url) {
        return null;
    }
}
