package com.mbridge.msdk.config;

import android.content.Context;

/**
 * Stand-in for the SDK's unit config requester, which fetches a unit's settings from the setting
 * host into the config cache; nothing is requested here.
 */
public class ConfigRequestManager {
    public void requestConfig(Context context, String appKey, String appSecret, String unitId) {
    }
}
