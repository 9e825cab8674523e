package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.os.Build;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's device description handed to H5 pages: model, brand and OS version.
 */
public class DeviceInfoProvider {
    public DeviceInfoProvider(Context context) {
    }

    public JSONObject getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("model", Build.MODEL);
            info.put("brand", Build.BRAND);
            info.put("osv", Build.VERSION.RELEASE);
        } catch (JSONException e) {
        }
        return info;
    }
}
