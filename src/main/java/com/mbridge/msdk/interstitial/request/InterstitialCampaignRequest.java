/*
 * Base class for network requests whose body is parsed as a JSONObject. Subclasses implement three
 * callbacks: onRequestFailed, onCampaignAdsLoaded and onFramesLoaded. onError forwards a NetError
 * code and its message to onRequestFailed. onSuccess reads the code field, and on code 1 parses
 * the campaign object with a v5 or a standard parser, chosen by the version field. requestType
 * then decides whether ads or frames are reported, and an empty result is reported as a failure.
 * JSON field names come from static getters that decrypt constants.
 */
package com.mbridge.msdk.interstitial.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.out.Frame;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class InterstitialCampaignRequest extends BaseNetRequest<JSONObject> {
   
    private static final String TAG = "c";
    /**
     * A value of 0 selects the ads path and 1 the frames path. With any other value, onSuccess
     * ends without any callback.
     */
    private int requestType = 0;

    public abstract void onRequestFailed(int i, String str);

    public abstract void onFramesLoaded(List<Frame> list);

    public abstract void onCampaignAdsLoaded(List<NameValue> list, CampaignUnit campaignUnit);


    public InterstitialCampaignRequest() {
    }



    @Override
    public void onError(NetError netError) {
        // The NetError code is forwarded unchanged, and its text comes from NetErrorMessages.
        onRequestFailed(netError.code, NetErrorMessages.getErrorMessage(netError));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> netResponse) {
        // The parent runs first, so it also sees responses that the null checks below drop. A null
        // response or a null networkResponse returns with neither success nor failure reported.
        super.onSuccess(netResponse);

        if (netResponse == null) {
            return;
        }
        NetworkResponse networkResponse = netResponse.networkResponse;
        if (networkResponse == null) {
            return;
        }
        int requestType = this.requestType;
        String str = null;
        // The key getters run once per response, before the branch, and both paths use them.
        String v5Version = InterstitialCampaignRequest.getV5VersionValue();
        String versionKey = InterstitialCampaignRequest.getVersionKey();
        String codeKey = InterstitialCampaignRequest.getCodeKey();
        String campaignKey = InterstitialCampaignRequest.getCampaignKey();
        String msgKey = InterstitialCampaignRequest.getMsgKey();
        if (requestType == 0) {
            List<NameValue> b2 = networkResponse.headers;
            JSONObject jSONObject = netResponse.result;
            // org.json's optInt yields 0 when the code field is missing or not a number, so such a
            // response takes the failure branch with code 0.
            int optInt = jSONObject.optInt(codeKey);
            if (1 == optInt) {
                CampaignUnit parseV5CampaignUnit;

                // The current time is passed before parsing, so the call happens even when no ads
                // are found.
                calcRequestTime(System.currentTimeMillis());
                // A version equal to the v5 value selects parseV5CampaignUnit. When the campaign
                // field is absent, optJSONObject hands either parser null.
                if (v5Version.equals(jSONObject.optString(versionKey))) {
                    parseV5CampaignUnit = CampaignUnit.parseV5CampaignUnit(jSONObject.optJSONObject(campaignKey));
                } else {
                    parseV5CampaignUnit = CampaignUnit.parseCampaignUnit(jSONObject.optJSONObject(campaignKey));
                }
                // A null unit, null ads or an empty ad list counts as a failure. The message is
                // the unit's msg, or the top-level msg field when that is empty; a unit msg of ""
                // therefore falls back to the top-level text.
                if (parseV5CampaignUnit == null || parseV5CampaignUnit.getAds() == null || parseV5CampaignUnit.getAds().size() <= 0) {
                    if (parseV5CampaignUnit != null) {
                        str = parseV5CampaignUnit.getMsg();
                    }

                    if (TextUtils.isEmpty(str)) {
                        str = jSONObject.optString(msgKey);
                    }
                    onRequestFailed(optInt, str);
                    return;
                }
                // The response headers are passed along with the unit. saveRequestTime then
                // receives the ad count, for example 3 for three ads, and runs only after the
                // callback.
                onCampaignAdsLoaded(b2, parseV5CampaignUnit);
                saveRequestTime(parseV5CampaignUnit.getAds().size());
                return;
            }
            // Any code other than 1 fails with the top-level msg field.
            String optString = jSONObject.optString(msgKey);
            onRequestFailed(optInt, optString);
        } else if (requestType == 1) {
            // This path mirrors the ads path but checks getListFrames and passes no headers.
            JSONObject jSONObject = netResponse.result;
            int i = jSONObject.optInt(codeKey);
            if (i == 1) {
                CampaignUnit campaignUnit;
                calcRequestTime(System.currentTimeMillis());
                if (v5Version.equals(jSONObject.optString(versionKey))) {
                    campaignUnit = CampaignUnit.parseV5CampaignUnit(jSONObject.optJSONObject(campaignKey));
                } else {
                    campaignUnit = CampaignUnit.parseCampaignUnit(jSONObject.optJSONObject(campaignKey));
                }
                if (campaignUnit == null || campaignUnit.getListFrames() == null || campaignUnit.getListFrames().size() <= 0) {
                    // Starting from "" instead of null changes nothing, because TextUtils.isEmpty
                    // treats both the same.
                    String msg = "";
                    if (campaignUnit != null) {
                        msg = campaignUnit.getMsg();
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = jSONObject.optString(msgKey);
                    }
                    onRequestFailed(i, msg);
                    return;
                }
                List<Frame> listFrames = campaignUnit.getListFrames();
                onFramesLoaded(listFrames);
                saveRequestTime(listFrames.size());
                return;
            }
            String optString2 = jSONObject.optString(msgKey);
            onRequestFailed(i, optString2);
        }
    }

    /**
     * Each getter decrypts its own constant with a shared key argument, afresh on every call.
     */
    public static String getMsgKey() {
        return StringDecryptor.decrypt("af0e732f76e0397134bd688f079a2559", "613fb9d90c40b6ca");
    }

    public static String getCodeKey() {
        return StringDecryptor.decrypt("8884770b862dc449f2437c817ea95001", "613fb9d90c40b6ca");
    }

    public static String getV5VersionValue() {
        return StringDecryptor.decrypt("627902307a11e753ab0c3ee93df98731", "613fb9d90c40b6ca");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("6ec42271660db8ffcaf1d4b85c21eb2a", "613fb9d90c40b6ca");
    }

    public static String getCampaignKey() {
        return StringDecryptor.decrypt("e7a943badce90df7083cd92aa22a3154", "613fb9d90c40b6ca");
    }
}
