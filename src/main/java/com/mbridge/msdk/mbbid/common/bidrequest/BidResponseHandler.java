/*
 * Turns the outcome of a bid network request into one of two abstract callbacks that subclasses
 * implement. Transport errors arrive in onError and become onFailed with the error's code and its
 * looked-up message. A received JSON body goes through onSuccess. Only a code field of exactly 200
 * leads to parsing its data object with the stored unit id, and then to onBidReceived if that
 * yields a bid; every other outcome reports onFailed with the body's message field.
 */
package com.mbridge.msdk.mbbid.common.bidrequest;

import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.mbbid.common.BidResponsedEx;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BidResponseHandler extends BaseNetRequest<JSONObject> {

    private static final String logTag = "b";

    public BidResponseHandler(String placementId, String unitId) {
        this.unitId = unitId;
        this.placementId = placementId;
    }

    public abstract void onBidReceived(BidResponsedEx ad);

    public abstract void onFailed(int code, String msg);

    @Override
    public void onError(NetError error) {
        onFailed(error.code, NetErrorMessages.getErrorMessage(error));
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> response) {
        super.onSuccess(response);
        // With no response or no network response, neither onBidReceived nor onFailed is called.
        if (response == null || response.networkResponse == null) {
            return;
        }
        List<NameValue> headers = response.networkResponse.headers;
        JSONObject responseJson = response.result;
        // optInt yields 0 when the code field is missing, so such a body takes the failure branch
        // with code 0.
        int code = responseJson.optInt(getCodeKey());
        String msg = getMessageKey();
        if (200 == code) {
            JSONObject dataJson = responseJson.optJSONObject(getDataKey());
            BidResponsedEx ad = BidResponsedEx.parseBidResponsedEx(dataJson, unitId);
            if (ad != null) {
                onBidReceived(ad);
            } else {
                // A 200 body whose data object parses to null still fails, carrying code 200.
                onFailed(code, responseJson.optString(msg));
            }
        } else {
            onFailed(code, responseJson.optString(msg));
        }
    }

    // getter methods
    public static String getMessageKey() { return StringDecryptor.decrypt("e4d2bb7c7efc1dc00c490dc87e4c7fe6", "09f195b528020f70"); }
    public static String getCodeKey() { return StringDecryptor.decrypt("7b170d6eb1436b632f6332ffd2b4504d", "09f195b528020f70"); }
    public static String getDataKey() { return StringDecryptor.decrypt("37f254fbea9807be13803172993e541f", "09f195b528020f70"); }
}
