package com.iab.omid.library.applovin.adsession;

import android.webkit.WebView;

import com.iab.omid.library.applovin.utils.JsonUtils;
import com.iab.omid.library.applovin.utils.AdSessionValidator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the measurement library's session context: the partner and either the ad's own
 * WebView (HTML) or the service script with its verification scripts (native).
 */
public final class AdSessionContext {

    private final Partner partner;
    private final WebView webView;
    private final String omidJsScriptContent;
    private final List<VerificationScriptResource> verificationScriptResources;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = verificationScriptResources;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        AdSessionValidator.a(partner, "Partner is null");
        AdSessionValidator.a(webView, "WebView is null");
        return new AdSessionContext(partner, webView, null, Collections.<VerificationScriptResource>emptyList(), contentUrl, customReferenceData);
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        AdSessionValidator.a(partner, "Partner is null");
        AdSessionValidator.a(omidJsScriptContent, "OM SDK JS script content is null");
        AdSessionValidator.a(verificationScriptResources, "VerificationScriptResources is null");
        return new AdSessionContext(partner, null, omidJsScriptContent, new ArrayList<>(verificationScriptResources), contentUrl, customReferenceData);
    }

    /**
     * The ad's WebView for an HTML context, null for a native one.
     */
    public WebView getWebView() {
        return webView;
    }

    public String getOmidJsScriptContent() {
        return omidJsScriptContent;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "partnerName", partner.getName());
        JsonUtils.putValue(json, "partnerVersion", partner.getVersion());
        JsonUtils.putValue(json, "contentUrl", contentUrl);
        JsonUtils.putValue(json, "customReferenceData", customReferenceData);
        JSONArray scripts = new JSONArray();
        for (VerificationScriptResource resource : verificationScriptResources) {
            scripts.put(resource.toJson());
        }
        JsonUtils.putValue(json, "verificationScripts", scripts);
        return json;
    }
}
