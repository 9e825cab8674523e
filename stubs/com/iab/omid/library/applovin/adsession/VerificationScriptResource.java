package com.iab.omid.library.applovin.adsession;

import com.iab.omid.library.applovin.utils.JsonUtils;
import com.iab.omid.library.applovin.utils.AdSessionValidator;

import org.json.JSONObject;

import java.net.URL;

/**
 * Stand-in for the measurement library's verification script entry: the script URL, with or
 * without a vendor key and its parameters.
 */
public final class VerificationScriptResource {

    private final String vendorKey;
    private final URL resourceUrl;
    private final String verificationParameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String verificationParameters) {
        AdSessionValidator.a(vendorKey, "VendorKey is null or empty");
        AdSessionValidator.a(resourceUrl, "ResourceURL is null");
        AdSessionValidator.a(verificationParameters, "VerificationParameters is null or empty");
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        AdSessionValidator.a(resourceUrl, "ResourceURL is null");
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "vendorKey", vendorKey);
        JsonUtils.putValue(json, "resourceUrl", resourceUrl.toString());
        JsonUtils.putValue(json, "verificationParameters", verificationParameters);
        return json;
    }
}
