package com.applovin.impl.sdk;

import com.iab.omid.library.applovin.adsession.VerificationScriptResource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the AppLovin SDK's ad model base: the ad's JSON as the server sent it and the SDK
 * it belongs to. Getters read plain keys of that JSON.
 */
public class AppLovinAdBase {
    protected final JSONObject adObject;
    protected final o sdk;

    public AppLovinAdBase(JSONObject adObject, o sdk) {
        this.adObject = adObject;
        this.sdk = sdk;
    }

    public o getSdk() { return sdk; }

    public JSONObject getJsonObject() { return adObject; }

    public long getAdIdNumber() { return adObject.optLong("ad_id", -1L); }

    public String getDspName() { return adObject.optString("dsp_name", null); }

    public boolean isOpenMeasurementEnabled() { return adObject.optBoolean("omsdk_enabled", false); }

    public List<VerificationScriptResource> getOpenMeasurementVerificationScriptResources() { return new ArrayList<>(); }

    public String getOpenMeasurementContentUrl() { return adObject.optString("omsdk_content_url", ""); }

    public String getOpenMeasurementCustomReferenceData() { return adObject.optString("omsdk_custom_data", ""); }
}
