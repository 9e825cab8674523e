/*
 * Handles the JSON reply to a banner ad request and turns it into exactly one callback for a
 * subclass: onCampaignLoaded on success, or onFailed otherwise. A network error, or a reply whose
 * code field is not 1, fails at once on the calling thread. A reply with code 1 is parsed into a
 * CampaignUnit on the default thread pool, and the result is then posted to the main handler. Set
 * the bidding token through setHbToken before the reply arrives, because the parse step reads it.
 */
package com.mbridge.msdk.mbbanner.common.request2;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class BannerRequest extends BaseNetRequest<JSONObject> {

    private static final String TAG = "a";

    @Override
    public void onError(NetError error) {
        // The numeric code comes from the error itself, and the text is looked up from that error
        // by NetErrorMessages.
        onFailed(error.code, NetErrorMessages.getErrorMessage(error));
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> response) {
        // The base class sees the response before the code check, so it also runs for replies that
        // end in onFailed.
        super.onSuccess(response);
        List<NameValue> headers = response.networkResponse.headers;
        final JSONObject json = response.result;
        // optInt gives 0 when the code field is missing or not numeric, so such a reply takes the
        // failure branch with code 0.
        final int responseCode = json.optInt(BannerRequest.getCodeKey());
        if (1 == responseCode) {
            // The request time is recorded only for code 1, before parsing, so it does not include
            // the parse time.
            calcRequestTime(System.currentTimeMillis());
            final String dataKey = json.optString(getDataKey());
            // Campaigns are parsed on a worker thread and delivered on the main handler.
            ThreadPools.getDefaultPool().execute(new Runnable() {
                @Override
                public final void run() {
                    final CampaignUnit unit;
                    // optString gives "" for a missing data field; the V5 parser is used only when
                    // that field equals the returned value.
                    if (getV5TypeValue().equals(dataKey)) {
                        unit = CampaignUnit.parseV5CampaignUnit(json.optJSONObject(getCampaignKey()), BannerRequest.this.hbToken);
                    } else {
                        unit = CampaignUnit.parseCampaignUnit(json.optJSONObject(getCampaignKey()), BannerRequest.this.hbToken);
                    }
                    ThreadPools.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // A unit with no ads counts as a failure, just like a null unit.
                            if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
                                onCampaignLoaded(unit);
                                // Bidding state is saved only when a token was set;
                                // TextUtils.isEmpty treats both null and "" as unset.
                                if (!TextUtils.isEmpty(BannerRequest.this.hbToken)) {
                                    BannerRequest.this.saveHbState(1);
                                }
                                BannerRequest.this.saveRequestTime(unit.getAds().size());
                            } else {
                                // The message is taken from the unit first, then from the
                                // top-level JSON; the reported code is responseCode, which is
                                // always 1 here.
                                String fallbackMessage = null;
                                if (unit != null) {
                                    fallbackMessage = unit.getMsg();
                                }

                                if (TextUtils.isEmpty(fallbackMessage)) {
                                    fallbackMessage = json.optString(getFallbackMessageKey());
                                }

                                onFailed(responseCode, fallbackMessage);
                            }
                        }

                        private String getFallbackMessageKey() {
                            return StringDecryptor.decrypt("a661a7d4312977faad4e17469923423c", "ae568f1af4b682db");
                        }
                    });
                }

                private String getV5TypeValue() {
                    return StringDecryptor.decrypt("c9e8a83c9617cb78ff95b3cd0caa9262", "d8408cf543f01292");
                }

                private String getCampaignKey() {
                    return StringDecryptor.decrypt("19f248d6509b93f7e8a243d28ce81416", "d8408cf543f01292");
                }
            });

        } else {
            // Any non-1 code, for example 0 for a missing field, is passed to onFailed with the
            // message field of the reply.
            onFailed(responseCode, json.optString(getMessageKey()));
        }
    }

    /**
     * The token is captured through BannerRequest.this when parsing runs, so a later setHbToken
     * call can still affect a reply that has not yet been parsed.
     */
    private String hbToken = "";

    public final void setHbToken(String token) {
        this.hbToken = token;
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("67220d0e9b2238bb56afc88a2402feb5", "82dba23addc57cb5");
    }

    public static String getCodeKey() {
        return StringDecryptor.decrypt("ca5ce7268756f7bb2efe5d14d4653170", "82dba23addc57cb5");
    }

    public static String getMessageKey() {
        return StringDecryptor.decrypt("3653bfbf3839e8bdeba68050936e51ba", "82dba23addc57cb5");
    }

    /**
     * Called on the calling thread for an error or a non-1 code, and on the main handler when
     * parsing yields no ads.
     */
    public abstract void onFailed(int code, String msg);

    public abstract void onCampaignLoaded(CampaignUnit unit);
}
