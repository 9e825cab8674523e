package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONObject;

/** Stand-in for the SDK core's ad-material parser; takes the ad id only. */
public class b_2 {

    public static AdModel a(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdModel ad = new AdModel();
        ad.adId = json.optString("id", null);
        return ad;
    }
}
