/*
 * Handles the JSON response of a campaign request and passes the outcome to the two abstract
 * callbacks a subclass provides. onSuccess parses the body only while requestState is 0. A code of
 * 1 leads to parsing a CampaignUnit in either the V5 or the regular format, chosen by a type
 * field. A unit with ads goes to onUnitReady; network errors and every other result go to
 * onFailed.
 */
package com.mbridge.msdk.video.dynview.tracking.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class CampaignUnitRequest extends BaseNetRequest<JSONObject> {
    private int requestState;
    private String unitId;

    public abstract void onFailed(int code, String msg);

    public abstract void onUnitReady(List<NameValue> list, CampaignUnit campaignUnit);

    @Override
    public void onError(NetError error) {
        onFailed(error.code, NetErrorMessages.getErrorMessage(error));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> response) {
        super.onSuccess(response);
        // A null response or a missing network response ends here without calling either callback.
        if (response != null && response.networkResponse != null) {
            if (this.requestState == 0) {
                List<NameValue> headers = response.networkResponse.headers;
                JSONObject data = response.data;
                int code = data.optInt(getCodeKey());
                String msgKey = getMessageKey();
                if (1 == code) {
                    CampaignUnit campaignUnit ;
                    // The request time is computed before parsing, but saveRequestTime runs only
                    // after a successful delivery, with the ad count.
                    calcRequestTime(System.currentTimeMillis());
                    String type = data.optString(getUnitTypeKey());
                    if (getV5TypeValue().equals(type)) {
                        campaignUnit = CampaignUnit.parseV5CampaignUnit(data.optJSONObject(getUnitDataKey()), unitId);
                    } else {
                        campaignUnit = CampaignUnit.parseCampaignUnit(data.optJSONObject(getUnitDataKey()), unitId);
                    }
                    // A code of 1 still fails when parsing yields no unit or a unit with no ads;
                    // the unit's own message is used in place of the top-level one only when it is
                    // non-empty.
                    if (campaignUnit == null || campaignUnit.getAds() == null || campaignUnit.getAds().size() <= 0) {
                        // Prefer the unit's own message, fall back to the response message
                        String msg = campaignUnit == null ? null : campaignUnit.getMsg();
                        onFailed(code, TextUtils.isEmpty(msg) ? data.optString(msgKey) : msg);
                        return;
                    } else {
                        // The network response headers go to the subclass together with the parsed
                        // unit, before the timing is saved.
                        onUnitReady(headers, campaignUnit);
                        saveRequestTime(campaignUnit.getAds().size());
                        return;
                    }
                }
                // Reached for any code other than 1, including 0 when the code key is absent,
                // since optInt then returns 0.
                onFailed(code, data.optString(msgKey));
            }
        }
    }

    public static String getCodeKey() {
        return StringDecryptor.decrypt("24ee1e6f4f9ff3916d86c38e96959136", "b530068547aecbd0");
    }

    public static String getUnitTypeKey() {
        return StringDecryptor.decrypt("6aeec1910d95052a8927da3b46e1db8d", "b530068547aecbd0");
    }

    public static String getUnitDataKey() {
        return StringDecryptor.decrypt("2fc85e1f88c394559a2505257ddace12", "b530068547aecbd0");
    }

    public static String getV5TypeValue() {
        return StringDecryptor.decrypt("f2aa344511257a99682151d178bfc023", "b530068547aecbd0");
    }

    public static String getMessageKey() {
        return StringDecryptor.decrypt("b2ed76837345b8428aa571920b28eb71", "b530068547aecbd0");
    }
}
