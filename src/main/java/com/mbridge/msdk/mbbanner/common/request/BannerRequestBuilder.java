/*
 * Assembles the parameter set for a banner ad request. buildRequest gathers SDK credentials, an
 * MD5 signature, per-unit extra data, cached records and closed IDs, then writes them into a new
 * parameter object through HeaderUtils.setHeader, along with the caller's session data, ad count,
 * size and optional placement, extra and custom data. Every key name and the fixed values come
 * from the static accessors below, and each accessor decrypts its constant again on every call.
 */
package com.mbridge.msdk.mbbanner.common.request;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.same.cache.CampaignCacheManager;
import com.mbridge.msdk.foundation.same.net.hosts.HeaderUtils;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.mbbanner.common.util.BannerUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class BannerRequestBuilder {
    private static final String TAG = "d";
    /**
     * requestData is sent under the session-ID key. The size values come from bannerRequestConfig,
     * which must not be null because its getters are called without a check.
     */
    public static RequestParams buildRequest(boolean refresh, Context context, String unitId, String requestData, int adCount, BannerRequestConfig bannerRequestConfig) {
        String appKey = SdkController.getInstance().getAppKey();
        // The signature is the MD5 of the app key joined directly to the app secret with no
        // separator, e.g. key "k1" and secret "s2" hash the text "k1s2".
        String md5 = SameMD5.getMD5(SdkController.getInstance().getAppKey() + SdkController.getInstance().getAppSecret());
        String unitData = AdUtils.getUnitExtra(context, unitId);
        // Records cached for this unit under the cacheKey() name are sent unchanged as the records
        // field.
        String valueStr = CampaignCacheManager.getRecordsJson(unitId, cacheKey());
        String closeIds = BannerUtils.getCloseIds(unitId);
        // This is the imported request2 RequestParams. A single-type import takes precedence over
        // the same-named class in this package.
        RequestParams requestParams = new RequestParams();
        HeaderUtils.setHeader(requestParams, appKeyParam(), appKey);
        HeaderUtils.setHeader(requestParams, unitIdParam(), unitId);
        // The placement ID is added only when non-empty, so null or "" leaves that key out of the
        // request.
        if (!TextUtils.isEmpty(bannerRequestConfig.getPlacementId())) {
            HeaderUtils.setHeader(requestParams, MBridgeConstans.PLACEMENT_ID, bannerRequestConfig.getPlacementId());
        }
        HeaderUtils.setHeader(requestParams, signParam(), md5);
        String flagKey = flagParam();
        // The flag value is decrypted once and reused for three keys: flag, status and option.
        String flagValue = flagParamValue();
        HeaderUtils.setHeader(requestParams, flagKey, flagValue);
        HeaderUtils.setHeader(requestParams, statusParam(), flagValue);
        HeaderUtils.setHeader(requestParams, RequestParams.keyE, unitData);
        HeaderUtils.setHeader(requestParams, optionParam(), flagValue);
        HeaderUtils.setHeader(requestParams, RequestParams.KEY_SESSION_ID, requestData);
        HeaderUtils.setHeader(requestParams, fixedParam(), fixedParamValue());
        // Numbers are sent as decimal text, e.g. an adCount of 3 becomes "3". Width and height
        // below are converted the same way.
        String adCountStr = "" + adCount;
        HeaderUtils.setHeader(requestParams, adCountParam(), adCountStr);
        HeaderUtils.setHeader(requestParams, RequestParams.KEY_RECORDS, valueStr);
        HeaderUtils.setHeader(requestParams, closeIdsParam(), closeIds);
        String widthStr = "" + bannerRequestConfig.getWidth();
        HeaderUtils.setHeader(requestParams, widthParam(), widthStr);
        String heightStr = "" + bannerRequestConfig.getHeight();
        HeaderUtils.setHeader(requestParams, heightParam(), heightStr);
        // Extra data is optional, like the placement ID. The "" + concatenation leaves a non-empty
        // string unchanged.
        if (!TextUtils.isEmpty(bannerRequestConfig.getExtraData())) {
            String extraDataStr = "" + bannerRequestConfig.getExtraData();
            HeaderUtils.setHeader(requestParams, extraDataParam(), extraDataStr);
        }
        // Custom data is omitted when null or empty.
        if (!TextUtils.isEmpty(bannerRequestConfig.getCustomData())) {
            String customData = bannerRequestConfig.getCustomData();
            HeaderUtils.setHeader(requestParams, customDataParam(), customData);
        }
        // A fresh object is built on every call, and nothing is cached between requests.
        return requestParams;
    }
    // Request keys and fixed values are stored encrypted and decrypted at runtime.
    public static String statusParam() {
        return StringDecryptor.decrypt("738e5ef8c01578b5d068716a97f08712", "24e436bb479a02da");
    }
    public static String fixedParam() {
        return StringDecryptor.decrypt("695477e4bcf3c4e91189430e29b2018b", "24e436bb479a02da");
    }
    public static String optionParam() {
        return StringDecryptor.decrypt("9cdcd503d03c66e2b4d5195d9331781c", "24e436bb479a02da");
    }
    public static String flagParam() {
        return StringDecryptor.decrypt("4d896e2e1938137205eec3ac6545dbf9", "24e436bb479a02da");
    }
    public static String closeIdsParam() {
        return StringDecryptor.decrypt("bff9a7deea93dae13a0f7ba0516c492d", "24e436bb479a02da");
    }
    public static String heightParam() {
        return StringDecryptor.decrypt("44105b713732abab5b0097bfd135236d", "24e436bb479a02da");
    }
    public static String widthParam() {
        return StringDecryptor.decrypt("4cdba45c3d34b696f45357ce9144d737", "24e436bb479a02da");
    }
    /**
     * Unlike its neighbours, this is not a request key: it names the records cache that
     * buildRequest reads from.
     */
    public static String cacheKey() {
        return StringDecryptor.decrypt("06a2e0236b93389ae97381dd7b2f3fff", "24e436bb479a02da");
    }
    public static String customDataParam() {
        return StringDecryptor.decrypt("b550104543b3b04e8c7f7301a24baa13", "24e436bb479a02da");
    }
    /**
     * Sent as the value paired with fixedParam() in every request.
     */
    public static String fixedParamValue() {
        return StringDecryptor.decrypt("b3dd77db6dc09de3ffa102ea72e2cc7d", "24e436bb479a02da");
    }
    public static String adCountParam() {
        return StringDecryptor.decrypt("77c9d7d5d1403f92e4aa86c8c5cb5d79", "24e436bb479a02da");
    }
    /**
     * Shared by the flag, status and option keys in buildRequest.
     */
    public static String flagParamValue() {
        return StringDecryptor.decrypt("19ecf84d27f88e39b2be027b7be89e68", "24e436bb479a02da");
    }
    public static String extraDataParam() {
        return StringDecryptor.decrypt("84d39ea2086d871fe62be227f3be5882", "24e436bb479a02da");
    }
    public static String unitIdParam() {
        return StringDecryptor.decrypt("164ec712c9ce382b6d0c7756fd36bbae", "24e436bb479a02da");
    }
    /**
     * The key under which the app key/secret MD5 is sent.
     */
    public static String signParam() {
        return StringDecryptor.decrypt("2e08e152770455dbfcb11d01e4202191", "24e436bb479a02da");
    }
    public static String appKeyParam() {
        return StringDecryptor.decrypt("5f83a094f15d8e344ac090437e44cd3e", "24e436bb479a02da");
    }
}
