/*
 * Sends native-ad bid requests to a remote endpoint, after first getting an init token from that
 * endpoint. The constructor fixes the endpoint from the given base URL, or the default d, and
 * prepares three request parameters. The init method reuses a stored token while its stored
 * timestamp is recent enough; otherwise requestInitToken fetches a new token and stores it with
 * the current time. The ad-load method builds a JSON body from the build helpers and posts it. On
 * success it keeps the returned markup in bidResponse and passes the full response to c_2.
 * initToken and bidResponse are shared mutable state across calls, so init should finish before
 * ads are loaded if the token sent is to be non-empty.
 */
package com.applovin.impl.mediation.b.b;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.e.NetworkTask;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Each instance is tied to one placement and one request URI. The token and last bid response it
 * holds persist between calls on the same instance.
 */
public class a
        extends com.applovin.impl.mediation.b.b_2 {

    /**
     * Sent with every init request in a header, and copied into requestParams under
     * getPlacementIdKey.
     */
    private final String placementId;
    /**
     * Every endpoint URL is built by appending a path from a static getter to this URI, so init
     * and ad requests share one base.
     */
    private final Uri requestUri;
    /**
     * Filled once in the constructor and never changed afterwards. Every ad request therefore
     * copies the same three entries into its request-info object.
     */
    private final Map<String, Object> requestParams;
    /**
     * Built once when the class loads. It is the fallback base whenever the constructor is not
     * given a usable URL.
     */
    public static final Uri d = Uri.parse(getBaseUrl());

    /**
     * Stays empty until a token is reused or fetched, so an ad request made before init sends an
     * empty token value.
     */
    private String initToken = "";
    /**
     * Starts as a fixed default and is overwritten after each successful ad response. The next
     * request then sends the previous response's markup unless local extras supply one.
     */
    private String bidResponse = getDefaultBidResponse();

    public a(String placementId,
             String bidResponseJson,
             @Nullable String baseUrlString,
             o sdk) {
        super(getAdapterName(), sdk);
        this.placementId = placementId;
        // URLUtil.isValidUrl is false for null or empty input, so a missing base URL also falls
        // back to d.
        Uri baseUri = (URLUtil.isValidUrl(baseUrlString)) ? Uri.parse(baseUrlString) : d;
        // The bidResponseJson argument is concatenated straight after the request path; it is not
        // stored or used anywhere else.
        this.requestUri = Uri.withAppendedPath(baseUri, getRequestPath() + bidResponseJson);
        // Sized for the three entries put below. getTimestampValue is read here once, not on each
        // request.
        this.requestParams = new HashMap<>(3);
        requestParams.put(getPlatformKey(), getSdkVersionValue());
        requestParams.put(getPlacementIdKey(), placementId);
        requestParams.put(getTimestampKey(), getTimestampValue());
    }

    public void a(MaxAdapterInitializationParameters params, final b_2 listener) {
        // Token and its save time are read with the same third argument that requestInitToken uses
        // to store them, so both sides see the same pair.
        String storedToken = a_4.b(com.applovin.impl.mediation.b.c_2.a, null, c);
        Long previousInit = a_4.b(com.applovin.impl.mediation.b.c_2.b, null, c);
        // Reuse the stored token while it stays valid for more than another hour
        if (StringUtils.isValidString(storedToken) && previousInit != null) {
            Bundle extraParameters = params.getServerParameters();
            // When the server parameters lack the duration key, the cache lifetime defaults to 30
            // days.
            long cacheDuration = extraParameters.getLong(
                    getCacheDurationKey(),
                    TimeUnit.DAYS.toMillis(30));
            // Remaining lifetime equals the duration minus the time since the token was saved.
            // With the 30-day default and a token saved 29 days ago, 1 day remains and the token
            // is reused. If it was saved 29 days and 23.5 hours ago, only 30 minutes remain and a
            // new token is fetched.
            long expirationTime = cacheDuration - (System.currentTimeMillis() - previousInit);
            if (expirationTime > TimeUnit.HOURS.toMillis(1)) {
                initToken = storedToken;
                listener.onInitialized(true, null);
                return;
            }
        }
        // Also reached when no token or timestamp was stored. The listener is then called only
        // from the request callbacks, never synchronously.
        requestInitToken(listener);
    }

    /**
     * The request carries an empty JSON object as its second payload argument and two headers: a
     * fixed platform value and this instance's placement ID.
     */
    private void requestInitToken(final b_2 listener) {
        Map<String, String> headers = new HashMap<>(2);
        headers.put(getInitTokenKey(), getPlatformValue());
        headers.put(getPlacementParamKey(), placementId);

        com.applovin.impl.sdk.network.c_2 tokenRequest = com.applovin.impl.sdk.network.c_2
                .a(a_4)
                .a(requestUri.toString() + getInitPath())
                .b(getInitHttpMethod())
                .a(headers)
                .a((Object) new JSONObject())
                .d(false)
                .f(false)
                .a();

        NetworkTask<JSONObject> requestTask = new NetworkTask<JSONObject>(tokenRequest, a_4) {
            @Override
            public void a(JSONObject response, int statusCode) {
                // Only HTTP 200 with a body counts as success. For example, a 204 reply goes to
                // the else branch and reports failure with the status code appended.
                if (statusCode == HttpURLConnection.HTTP_OK && response != null) {
                    // Missing data or token keys fall back to an empty object and an empty string.
                    // In that case success is still reported and an empty token is stored.
                    JSONObject initData = JsonUtils.getJSONObject(response, getInitDataKey(), new JSONObject());
                    String initToken = JsonUtils.getString(initData, getInitTokenResultKey(), "");
                    // The local variable shadows the field, so the outer instance is named
                    // explicitly.
                    com.applovin.impl.mediation.b.b.a.this.initToken = initToken;
                    f.a(com.applovin.impl.mediation.b.c_2.a, initToken, com.applovin.impl.mediation.b.b.a.this.c);
                    // The save time is what the init method later subtracts from the current time
                    // to decide whether the token is still fresh.
                    f.a(com.applovin.impl.mediation.b.c_2.b, System.currentTimeMillis(), com.applovin.impl.mediation.b.b.a.this.c);
                    listener.onInitialized(true, null);
                } else {
                    // The same text goes to the log and to the listener, so callers see the status
                    // code.
                    String errorMessage = getInitFailurePrefix() + statusCode;
                    if (y.a()) {
                        h_3.e(g_3, errorMessage);
                    }
                    listener.onInitialized(false, errorMessage);
                }
            }

            @Override
            public void a(final int errorCode, String message, final JSONObject response) {
                if (y.a()) {
                    h_3.e(g_3, getInitErrorLogPrefix() + errorCode);
                }
                listener.onInitialized(false, message);
            }
        };
        a_4.G().a(requestTask);
    }

    public void a(final MaxAdapterResponseParameters adapterResponseParameters, final AppLovinNativeAdLoadListener listener) {
        // The body has five objects and one array. Each builder reads the current instance state,
        // so the token and previous markup sent are those present when this method runs.
        JSONObject requestJson = new JSONObject();

        // Copies requestParams into a new JSON object, so later changes to the body leave the
        // shared map untouched.
        JSONObject requestInfo = new JSONObject(requestParams);
        JsonUtils.putJSONObject(requestJson, getRequestInfoKey(), requestInfo);
        JSONObject sdkInfo = buildSdkInfo();
        JsonUtils.putJSONObject(requestJson, getSdkInfoContainerKey(), sdkInfo);
        JSONObject adInfo = buildAdRequestInfo(adapterResponseParameters);
        JsonUtils.putJSONObject(requestJson, getAdInfoKey(), adInfo);
        JSONObject customInfo = buildCustomInfo(adapterResponseParameters);
        JsonUtils.putJSONObject(requestJson, getCustomInfoKey(), customInfo);
        JSONObject extraInfo = buildExtraInfo(adapterResponseParameters);
        JsonUtils.putJSONObject(requestJson, getCustomParamsKey(), extraInfo);
        JSONArray placementInfo = buildPlacementInfo(adapterResponseParameters);
        JsonUtils.putJsonArray(requestJson, getAdUnitsKey(), placementInfo);

        // The JSON body built above goes into the request together with the ad path and the
        // getHttpMethod verb.
        com.applovin.impl.sdk.network.c_2 nativeAdRequest = ((com.applovin.impl.sdk.network.c_2.a) com.applovin.impl.sdk.network.c_2
                .a(a_4)
                .a(requestUri.toString() + getAdRequestPath())
                .b(getHttpMethod())
                .a(requestJson))
                .a((Object) new JSONObject())
                .d(false)
                .f(false)
                .a();

        NetworkTask<JSONObject> requestTask = new NetworkTask<JSONObject>(nativeAdRequest, a_4) {
            @Override
            public void a(JSONObject response, int statusCode) {
                // As with init, only status 200 with a non-null body proceeds. Any other status is
                // reported as a load failure with that status as the error code.
                if (statusCode == HttpURLConnection.HTTP_OK && response != null) {
                    JSONObject result = JsonUtils.getJSONObject(
                            response,
                            getResultKey(),
                            new JSONObject());
                    // The extracted markup is kept for the next request's bid field; if the key is
                    // absent it becomes an empty string.
                    com.applovin.impl.mediation.b.b.a.this.bidResponse = JsonUtils.getString(
                            result,
                            getAdMarkupKey(),
                            "");
                    // It receives the full response, not the extracted result object, along with
                    // the original parameters, the NATIVE format and the caller's listener. The
                    // caller's listener is therefore reached from that task on success.
                    c_2 nativeAdLoadTask = new c_2(
                            response,
                            adapterResponseParameters,
                            MaxAdFormat.NATIVE,
                            listener,
                            f);
                    f.G().a(nativeAdLoadTask);
                } else {
                    if (y.a()) {
                        h_3.e(g_3,
                                getAdLoadLogPrefix()
                                        + adapterResponseParameters.getThirdPartyAdPlacementId()
                                        + getAdLoadLogSuffix() + statusCode);
                    }
                    // The response text is added to the message. A 200 reply with a null body
                    // lands here with code 200 and the text "null".
                    AppLovinError error = new AppLovinError(statusCode, getResponseErrorPrefix() + response);
                    listener.onNativeAdLoadFailed(error);
                }
            }

            @Override
            public void a(int errorCode, String message, final JSONObject response) {
                if (y.a()) {
                    h_3.e(g_3,
                            getAdLoadFailureLogPrefix()
                                    + adapterResponseParameters.getThirdPartyAdPlacementId()
                                    + getAdLoadFailureLogSuffix()
                                    + errorCode);
                }
                // The response can be null here, which String concatenation renders as "null".
                String errorMessage = getNoResponseErrorPrefix() + response;
                AppLovinError error = new AppLovinError(
                        errorCode,
                        errorMessage);
                listener.onNativeAdLoadFailed(error);
            }
        };
        a_4.G().a(requestTask);
    }

    private JSONObject buildAdRequestInfo(MaxAdapterResponseParameters adapterResponseParameters) {
        // Reads from whichever of the two sources exists. Both the network-name value and the
        // version value come from the same map.
        Map<String, Object> stringIntegerMap = (a_4.M() != null)
                ? a_4.M().b()
                : a_4.K().d();
        // String.valueOf turns a missing entry into the text "null" rather than throwing, so those
        // fields are never absent.
        String networkName = String.valueOf(stringIntegerMap.get(getNetworkNameKey()));
        String sdkVersion = String.valueOf(stringIntegerMap.get(getPlatformVersionKey()));
        String responseJson = bidResponse;
        Map<String, Object> localExtraParameters = adapterResponseParameters.getLocalExtraParameters();
        String localBidResponseKey = getLocalBidResponseKey();
        // A String under the local bid key overrides the stored bidResponse for this request only.
        // A value of any other type is ignored.
        if (localExtraParameters.containsKey(localBidResponseKey)) {
            Object adapterBidResponse = localExtraParameters.get(localBidResponseKey);
            if (adapterBidResponse instanceof String) {
                responseJson = (String) adapterBidResponse;
            }
        }

        JSONObject adInfo = new JSONObject();
        JsonUtils.putString(adInfo,getBidResponseKey(),responseJson);
        JsonUtils.putString(adInfo,getSdkKeyName(),networkName);
        JsonUtils.putString(adInfo,getOsVersionKey(),sdkVersion);
        // Whatever token init left in the field is sent here, possibly empty.
        JsonUtils.putString(adInfo,getStoredTokenKey(), initToken);
        // Bundle.getString returns the empty default when the key is missing or mapped to null.
        String serverParam = adapterResponseParameters.getServerParameters().getString(getServerParamLookupKey(),"");
        JsonUtils.putString(adInfo,getServerParamKey(),serverParam);

        return adInfo;
    }

    /**
     * Adds its two fields only when the chosen map holds the info entry. Otherwise an empty object
     * is still added to the body.
     */
    private JSONObject buildSdkInfo() {
        JSONObject sdkInfo = new JSONObject();
        Map<String, Object> stringIntegerMap = (a_4.M() != null)
                ? a_4.M().e()
                : a_4.K().h();

        Object nativeSdkInfo = stringIntegerMap.get(getSdkInfoMapKey());
        if (nativeSdkInfo != null) {
            JsonUtils.putObject(sdkInfo, getSdkInfoKey(), nativeSdkInfo);
            // The version is read from the same map, so a missing version entry becomes the text
            // "null".
            JsonUtils.putString(sdkInfo, getSdkInfoValueKey(), String.valueOf(stringIntegerMap.get(getSdkVersionKey())));
        }
        return sdkInfo;
    }

    /**
     * Uses the local-then-custom lookup order of getStringParameter, so an app-supplied local
     * String wins over a server custom value.
     */
    private JSONObject buildExtraInfo(MaxAdapterResponseParameters adapterResponseParameters) {
        JSONObject extraInfo = new JSONObject();
        String value = getStringParameter(
                adapterResponseParameters,
                getExtraParamKey(),
                "");
        JsonUtils.putString(extraInfo, getExtraInfoKey(),value);
        return extraInfo;
    }

    /**
     * All three values come only from custom parameters, each defaulting to an empty string when
     * absent.
     */
    private JSONObject buildCustomInfo(MaxAdapterResponseParameters parameters) {
        JSONObject customInfo = new JSONObject();

        String customDataValue = parameters.getCustomParameters().getString(getCustomParamKeyB(), "");
        JsonUtils.putString(customInfo,getCustomDataKey(),customDataValue);
        String customParamKeyCValue = parameters.getCustomParameters().getString(getCustomParamKeyA2(), "");
        JsonUtils.putString(customInfo,getCustomParamKeyC(),customParamKeyCValue);
        String currentAppId = parameters.getCustomParameters().getString(getAppIdKey(), "");
        JsonUtils.putString(customInfo,getCustomIdKey(),currentAppId);

        return customInfo;
    }

    /**
     * Always returns a one-element array describing the current placement, with the format field
     * fixed at 1.
     */
    private JSONArray buildPlacementInfo(MaxAdapterResponseParameters parameters) {
        JSONArray units = new JSONArray();
        JSONObject placementInfo = new JSONObject();
        String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        JsonUtils.putString(placementInfo, getPlacementKey(), thirdPartyAdPlacementId);
        JsonUtils.putInt(placementInfo, getFormatKey(), 1);
        // When the ad-type key is absent, the value falls back to the fixed default from
        // getDefaultCustomValue.
        String adTypeValue = parameters.getCustomParameters().getString(getAdTypeKey(), getDefaultCustomValue());
        JsonUtils.putString(placementInfo, getAdUnitIdKey(), adTypeValue);

        Map<String, Object> localExtraParameters = parameters.getLocalExtraParameters();
        String widthKey = getLocalWidthKey();
        String heightKey = getLocalHeightKey();
        // A size is sent only when both local keys exist and both resolve to positive values. For
        // example, 300 and 250 add a size object, while 300 and 0 omit it.
        if (localExtraParameters.containsKey(widthKey) && localExtraParameters.containsKey(heightKey)) {
            // If a local value is present but not an Integer, the lookup falls through to the
            // custom parameters and their default of 0.
            Integer width = getIntegerParameter(parameters, widthKey, 0);
            Integer height = getIntegerParameter(parameters, heightKey, 0);
            if (width > 0 && height > 0) {
                JSONObject size = new JSONObject();
                JsonUtils.putInt(size, getWidthParamKey(), width);
                JsonUtils.putInt(size, getHeightParamKey(), height);
                JsonUtils.putJSONObject(placementInfo, getSizeKey(), size);
            }
        }
        units.put(placementInfo);
        return units;
    }

    /**
     * Lookup order is a local extra String, then the custom-parameter value, then the default. A
     * non-String local value is skipped rather than converted.
     */
    private String getStringParameter(MaxAdapterResponseParameters params, String key, String defaultValue) {
        if (params.getLocalExtraParameters().containsKey(key)) {
            Object adapterValue = params.getLocalExtraParameters().get(key);
            if (adapterValue instanceof String) {
                return (String) adapterValue;
            }
        }
        return params.getCustomParameters().getString(key, defaultValue);
    }

    /**
     * Mirrors getStringParameter for integers. Bundle.getInt returns the default when the key is
     * missing or holds a different type.
     */
    private Integer getIntegerParameter(MaxAdapterResponseParameters params, String key, Integer defaultValue) {
        if (params.getLocalExtraParameters().containsKey(key)) {
            Object adapterValue = params.getLocalExtraParameters().get(key);
            if (adapterValue instanceof Integer) {
                return (Integer) adapterValue;
            }
        }
        return params.getCustomParameters().getInt(key, defaultValue);
    }

    /**
     * Read only when d is initialised.
     */
    public static String getBaseUrl(){
        return StringDecryptor.decrypt("5e7a4dfcb3cee2e8f24860c2b6773867337fb4a23ac24120327f991cf5c557a3","4e2b9eb4ac79ced2");
    }

    public static String getInitPath(){
        return StringDecryptor.decrypt("587db190caafe85ca64911acd1b26e5b","4e2b9eb4ac79ced2");
    }

    public static String getRequestPath(){
        return StringDecryptor.decrypt("47cf3a2817951de4415492afdafc61c4","4e2b9eb4ac79ced2");
    }

    public static String getPlatformKey(){
        return StringDecryptor.decrypt("cf24ff0830b4110442f01640f3e7643d","4e2b9eb4ac79ced2");
    }

    public static String getPlatformValue(){
        return StringDecryptor.decrypt("08ee3c92452020f07cb4d97620630f2b","4e2b9eb4ac79ced2");
    }

    public static String getPlatformVersionKey(){
        return StringDecryptor.decrypt("2154ee5de28adea4cb7db38671f6e7fd","4e2b9eb4ac79ced2");
    }

    public static String getTimestampKey(){
        return StringDecryptor.decrypt("7531464d63e52aa84a92527689c28cc1","4e2b9eb4ac79ced2");
    }

    public static String getSdkVersionKey(){
        return StringDecryptor.decrypt("7ce6cbe1f5ab6b982160aeb3b0937fb5","4e2b9eb4ac79ced2");
    }

    public static String getOsVersionKey(){
        return StringDecryptor.decrypt("da735649008ee530e336157c64c5343a","4e2b9eb4ac79ced2");
    }

    /**
     * Called with the same arguments as getPlatformValue.
     */
    public static String getSdkVersionValue(){
        return StringDecryptor.decrypt("08ee3c92452020f07cb4d97620630f2b","4e2b9eb4ac79ced2");
    }

    /**
     * Stored in requestParams once per instance by the constructor.
     */
    public static String getTimestampValue(){
        return StringDecryptor.decrypt("d924944366ba836cf88b99b73e482863","4e2b9eb4ac79ced2");
    }

    public static String getCacheDurationKey(){
        return StringDecryptor.decrypt("9c5d5ece693d58e367f9903c5b2b7d8c0b3945d9881f9bee3e6ebac5dc893681","4e2b9eb4ac79ced2");
    }

    public static String getAppIdKey(){
        return StringDecryptor.decrypt("2fc75bb99517749c12ed3d1ef89dd87d","4e2b9eb4ac79ced2");
    }

    public static String getCustomParamKeyA2(){
        return StringDecryptor.decrypt("489a0fa41ea48e43ce27bbfa44d69192","4e2b9eb4ac79ced2");
    }

    public static String getCustomParamKeyC(){
        return StringDecryptor.decrypt("8e66eea96f699e7bff603095961d2ca2","4e2b9eb4ac79ced2");
    }

    public static String getSdkInfoKey(){
        return StringDecryptor.decrypt("cd2c6b51aa1fb224449f4fe5620d3e31","4e2b9eb4ac79ced2");
    }

    public static String getSdkInfoContainerKey(){
        return StringDecryptor.decrypt("c868b61c376fc1d8f623c55857fbd37d","4e2b9eb4ac79ced2");
    }

    public static String getSdkInfoMapKey(){
        return StringDecryptor.decrypt("42c676a809177decfee7f7e4b77d8bea9c3a742b937c69d1fa2dbfd42c44f717","4e2b9eb4ac79ced2");
    }

    public static String getExtraInfoKey(){
        // Called with the same arguments as getCustomParamKeyC and getStoredTokenKey. The three
        // keys land in different JSON objects.
        return StringDecryptor.decrypt("8e66eea96f699e7bff603095961d2ca2","4e2b9eb4ac79ced2");
    }

    public static String getAdInfoKey(){
        return StringDecryptor.decrypt("aa889e0b5dfa35cc93fe928e890a2ac4","4e2b9eb4ac79ced2");
    }

    public static String getSdkInfoValueKey(){
        return StringDecryptor.decrypt("8ae7f6030ff4fa43dcd7a7df70778bc9","4e2b9eb4ac79ced2");
    }

    public static String getRequestInfoKey(){
        return StringDecryptor.decrypt("0fa30a4e64443f45dc5f959064ac0655","4e2b9eb4ac79ced2");
    }

    public static String getNetworkNameKey(){
        return StringDecryptor.decrypt("389860725bcc3b7de85cbea3d32d89f3","4e2b9eb4ac79ced2");
    }

    public static String getSdkKeyName(){
        return StringDecryptor.decrypt("480c9a670f6119bb40f334aef7cc9cfe","4e2b9eb4ac79ced2");
    }

    public static String getStoredTokenKey(){
        return StringDecryptor.decrypt("8e66eea96f699e7bff603095961d2ca2","4e2b9eb4ac79ced2");
    }

    public static String getServerParamKey(){
        return StringDecryptor.decrypt("75f24cb2e7b90746be167d1abf1841ae","4e2b9eb4ac79ced2");
    }

    public static String getLocalBidResponseKey(){
        return StringDecryptor.decrypt("f825a3fc88a61943ce199d27008f4985","4e2b9eb4ac79ced2");
    }

    public static String getBidResponseKey(){
        return StringDecryptor.decrypt("8d4694930c1aced9d8bac6bd14911981","4e2b9eb4ac79ced2");
    }

    public static String getLocalWidthKey(){
        return StringDecryptor.decrypt("e3f7a1d3a0159ecf3dcbc8503754f90951e1689ca71b051970b9e611598372c0","4e2b9eb4ac79ced2");
    }

    public static String getCustomDataKey(){
        // Called with the same arguments as getPlatformKey.
        return StringDecryptor.decrypt("cf24ff0830b4110442f01640f3e7643d","4e2b9eb4ac79ced2");
    }

    public static String getCustomInfoKey(){
        return StringDecryptor.decrypt("984f92ab2ceb8755c9c7f4e949e25639","4e2b9eb4ac79ced2");
    }

    public static String getCustomParamsKey(){
        return StringDecryptor.decrypt("3dd6e012142840c9ad5f40e1c2d8a5a4","4e2b9eb4ac79ced2");
    }

    public static String getCustomIdKey(){
        return StringDecryptor.decrypt("69703af5913e91a0735408f15b500fc6","4e2b9eb4ac79ced2");
    }

    public static String getCustomParamKeyB(){
        return StringDecryptor.decrypt("884e23e3ebbd2723068c761ff4424466","4e2b9eb4ac79ced2");
    }

    public static String getInitTokenKey(){
        return StringDecryptor.decrypt("8653f23aa7d0ea53ac55e040b5da664d","4e2b9eb4ac79ced2");
    }

    public static String getPlacementParamKey(){
        return StringDecryptor.decrypt("3cdec55a6973645a32c2fe6d3363d592","4e2b9eb4ac79ced2");
    }

    public static String getPlacementIdKey(){
        return StringDecryptor.decrypt("63767c70552919692c7d162f8f941497","4e2b9eb4ac79ced2");
    }

    public static String getAdapterName(){
        return StringDecryptor.decrypt("de044531d535b9b2c60f94bf8fb9087ff028eb760c66922ad03c6fc2fed7b720","4e2b9eb4ac79ced2");
    }

    public static String getAdUnitsKey(){
        return StringDecryptor.decrypt("962b069572c5d02529f4fa4138607e14","4e2b9eb4ac79ced2");
    }

    public static String getAdUnitIdKey(){
        return StringDecryptor.decrypt("66389981649df4caebd6a3f8465aa9ac","4e2b9eb4ac79ced2");
    }

    public static String getFormatKey(){
        return StringDecryptor.decrypt("a26b33c39673fafdf9e563db37dc6d7c","4e2b9eb4ac79ced2");
    }

    public static String getSizeKey(){
        return StringDecryptor.decrypt("84408f239be394ced476962fdb74074a","4e2b9eb4ac79ced2");
    }

    public static String getWidthParamKey(){
        return StringDecryptor.decrypt("014f09978311b6be1ea2699f0ec951ac","4e2b9eb4ac79ced2");
    }

    public static String getHeightParamKey(){
        return StringDecryptor.decrypt("598bf1a8b0cde45d4d85fcf4c5567a5f","4e2b9eb4ac79ced2");
    }

    public static String getPlacementKey(){
        return StringDecryptor.decrypt("118bb3c015e8169353f9abf1bce0ca2f","4e2b9eb4ac79ced2");
    }

    public static String getAdTypeKey(){
        return StringDecryptor.decrypt("ad4a4c99829a915193bb18e1967440b3","4e2b9eb4ac79ced2");
    }

    public static String getHttpMethod(){
        return StringDecryptor.decrypt("76e744cd1ba43c7b3799de9a0a87031c","4e2b9eb4ac79ced2");
    }

    public static String getAdRequestPath(){
        return StringDecryptor.decrypt("867d2b06a5f836fc79f43c06a704722c65e63378ba5c842f894b5d9f5d521d05","4e2b9eb4ac79ced2");
    }

    public static String getInitHttpMethod(){
        return StringDecryptor.decrypt("630cd5c6b5d4902b7acdb0afce5a6d31","4e2b9eb4ac79ced2");
    }

    /**
     * From here through getAdLoadFailureLogSuffix the second argument differs from the one most
     * other getters pass.
     */
    public static String getResultKey(){
        return StringDecryptor.decrypt("736e69627cddbf3a697026064d3f56d4","fb687f4b4b5900e6");
    }

    public static String getAdMarkupKey(){
        return StringDecryptor.decrypt("11a0c8b76a1dce2c5cbb6edc9aa0aee5","fb687f4b4b5900e6");
    }

    public static String getAdLoadLogPrefix(){
        return StringDecryptor.decrypt("22df3788c186b72c52fd09bb94a5cea56c96b24d0e125309197e1e44b5fe8393","fb687f4b4b5900e6");
    }

    public static String getAdLoadLogSuffix(){
        return StringDecryptor.decrypt("539de89df60af1e5d8d0602a9431dcbcd305c4ad841c86caae81152e9b53f3d5","fb687f4b4b5900e6");
    }

    public static String getResponseErrorPrefix(){
        return StringDecryptor.decrypt("413c3e2dbcd382ca056e15ed2dc83fe4485a8b695e5bd96e38af63a5d8b65792da5d1522df7dd081111a304e3d7c802d","fb687f4b4b5900e6");
    }

    public static String getNoResponseErrorPrefix(){
        // Called with the same arguments as getResponseErrorPrefix, so HTTP-status failures and
        // request failures build messages with the same prefix.
        return StringDecryptor.decrypt("413c3e2dbcd382ca056e15ed2dc83fe4485a8b695e5bd96e38af63a5d8b65792da5d1522df7dd081111a304e3d7c802d","fb687f4b4b5900e6");
    }

    public static String getAdLoadFailureLogPrefix(){
        // Called with the same arguments as getAdLoadLogPrefix.
        return StringDecryptor.decrypt("22df3788c186b72c52fd09bb94a5cea56c96b24d0e125309197e1e44b5fe8393","fb687f4b4b5900e6");
    }

    public static String getAdLoadFailureLogSuffix(){
        // Called with the same arguments as getAdLoadLogSuffix.
        return StringDecryptor.decrypt("539de89df60af1e5d8d0602a9431dcbcd305c4ad841c86caae81152e9b53f3d5","fb687f4b4b5900e6");
    }

    /**
     * The four init-related getters from here pass yet another second argument.
     */
    public static String getInitTokenResultKey(){
        return StringDecryptor.decrypt("66aa9aa49951e21bbe4cdfe3b2bba304","a38ed8a9f3cc6369");
    }

    public static String getInitFailurePrefix(){
        return StringDecryptor.decrypt("42fd02cbfdf9e9e07ad0548722412abb553ca427864a7d963d09178bf77cfb1b7a33f28b8ac47c721eb244e8eff54250","a38ed8a9f3cc6369");
    }

    public static String getInitErrorLogPrefix(){
        // Called with the same arguments as getInitFailurePrefix.
        return StringDecryptor.decrypt("42fd02cbfdf9e9e07ad0548722412abb553ca427864a7d963d09178bf77cfb1b7a33f28b8ac47c721eb244e8eff54250","a38ed8a9f3cc6369");
    }

    public static String getInitDataKey(){
        return StringDecryptor.decrypt("91817677a970c4335ea032519f805bcc","a38ed8a9f3cc6369");
    }

    public static String getDefaultBidResponse(){
        // Supplies the initial bidResponse that buildAdRequestInfo sends before any ad response
        // has arrived.
        return StringDecryptor.decrypt("fd922357f74a479a5077183209f8ee03","4e2b9eb4ac79ced2");
    }

    public static String getServerParamLookupKey(){
        return StringDecryptor.decrypt("0db788476b41edb0f153d844d84fd7c8","4e2b9eb4ac79ced2");
    }

    public static String getLocalHeightKey(){
        return StringDecryptor.decrypt("e3f7a1d3a0159ecf3dcbc8503754f90904a12256f21ee4c76ad4f80a50e0ec5f","4e2b9eb4ac79ced2");
    }

    public static String getExtraParamKey(){
        return StringDecryptor.decrypt("e2fcfd68b8da5e8f63dd628cb1e2a9f6","4e2b9eb4ac79ced2");
    }

    public static String getDefaultCustomValue(){
        // Default for the placement's ad-type field when no custom value exists.
        return StringDecryptor.decrypt("1064377a9466e766b91dbd5f6b57f7d2","4e2b9eb4ac79ced2");
    }
}
