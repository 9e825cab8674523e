/*
 * Turns a network response into one of three callbacks that subclasses implement: success with
 * campaign ads, loaded frames, or an error. The type field picks which branch reads the response.
 * For type 0, parsing runs on a cached thread pool and the result is posted to the main handler.
 * For type 1, parsing and the callback run on the thread that delivered the response. Network
 * failures also end in onLoadError. JSON keys and version tags are decrypted at each use.
 */
package com.mbridge.msdk.mbnative.presenter.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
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

public abstract class NativeCampaignRequest extends BaseNetRequest<JSONObject> {
    private static final String TAG = "b";
    /**
     * Selects the branch in onSuccess: 0 for ads, 1 for frames, and any other value makes
     * onSuccess deliver no callback. It is 0 until setType is called.
     */
    private int type;
    private String unitId;

    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public abstract void onFramesLoaded(List<Frame> frames);

    public abstract void onLoadError(int code, String message);

    public abstract void onLoadSuccess(List<NameValue> headers, CampaignUnit campaignUnit);

    @Override
    public void onError(NetError error) {
        // The NetError's code passes through unchanged, and its message comes from
        // NetErrorMessages.
        onLoadError(error.code, NetErrorMessages.getErrorMessage(error));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> response) {
        // The base class handles the response first; every branch below runs afterwards.
        super.onSuccess(response);

        // A null response, or one without networkResponse, ends here with no callback, so the
        // caller never hears back.
        if (response != null) {
            final NetworkResponse netResponse = response.networkResponse;
            if (netResponse == null) {
                return;
            }

            int type = getType();
            String versionKey = getVersionKey();
            String statusCodeKey = getStatusCodeKey();
            String errorMessageKey = getErrorMessageKey();

            if (type == 0) {
                final List<NameValue> pairs = netResponse.headers;

                final JSONObject json = response.result;
                final int statusCode = json.optInt(statusCodeKey);
                // A status of 1 counts as success; any other status goes straight to onLoadError
                // with the server's message, on the calling thread.
                if (1 == statusCode) {
                    // The request time is recorded before parsing, so parse time is not counted in
                    // it.
                    calcRequestTime(System.currentTimeMillis());
                    final String version = json.optString(versionKey);

                    // Parse in the background, then report the result on the main thread
                    ThreadPools.getCachePool().execute(new Runnable() {
                        @Override
                        public final void run() {
                            final CampaignUnit unit;

                            // The version field picks the parser; any value other than the V5 tag,
                            // including a missing one, falls back to parseCampaignUnit.
                            if (getV5Tag().equals(version)) {
                                unit = CampaignUnit.parseV5CampaignUnit(json.optJSONObject(getUnitKey()));
                            } else {
                                unit = CampaignUnit.parseCampaignUnit(json.optJSONObject(getUnitKey()));
                            }

                            ThreadPools.getMainHandler().post(new Runnable() {
                                @Override
                                public final void run() {
                                    // Success needs at least one ad. onLoadSuccess runs before
                                    // saveRequestTime, which gets the ad count; three ads give
                                    // saveRequestTime(3).
                                    if (unit != null && unit.getAds() != null && unit.getAds().size() > 0) {
                                        onLoadSuccess(pairs, unit);
                                        saveRequestTime(unit.getAds().size());
                                    } else {
                                        // This error reads a different key from the one used for
                                        // non-1 statuses. The code passed is still the success
                                        // status, so a unit with zero ads gives onLoadError(1,
                                        // ...).
                                        onLoadError(statusCode, json.optString(getErrorKey()));
                                    }
                                }
                            });
                        }
                    });
                } else {
                    onLoadError(statusCode, json.optString(errorMessageKey));
                }
            } else if (type == 1) {
                final List<NameValue> pairs = netResponse.headers;

                final JSONObject json = response.result;
                final int statusCode = json.optInt(statusCodeKey);
                if (1 == statusCode) {
                    calcRequestTime(System.currentTimeMillis());
                    final String version = json.optString(versionKey);

                    // Unlike type 0, this parse and the callbacks after it run on the thread that
                    // delivered the response.
                    final CampaignUnit unit;
                    if (getV5Version().equals(version)) {
                        unit = CampaignUnit.parseV5CampaignUnit(json.optJSONObject(getUnitObjectKey()));
                    } else {
                        unit = CampaignUnit.parseCampaignUnit(json.optJSONObject(getUnitObjectKey()));
                    }

                    // Success needs at least one frame. onFramesLoaded runs first, then
                    // saveRequestTime receives the frame count.
                    if (unit != null && unit.getListFrames() != null && unit.getListFrames().size() > 0) {
                        onFramesLoaded(unit.getListFrames());
                        saveRequestTime(unit.getListFrames().size());
                    } else {
                        onLoadError(statusCode, json.optString(errorMessageKey));
                    }
                } else {
                    onLoadError(statusCode, json.optString(errorMessageKey));
                }
            }
        }
    }

    public final String getUnitId() {
        return unitId;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * These getters share one decryption key; getErrorKey, getUnitKey and getV5Tag each use a
     * different one.
     */
    public static String getUnitObjectKey() {
        return StringDecryptor.decrypt("1090c3837a2ccee57f823f029c38e632", "176e4defee233a04");
    }

    public static String getV5Version() {
        return StringDecryptor.decrypt("b371f4b90c702fb18a2e125bb6573339", "176e4defee233a04");
    }

    public static String getStatusCodeKey() {
        return StringDecryptor.decrypt("b1af0a6a4362a46694c86496ff6eaeba", "176e4defee233a04");
    }

    private static String getErrorKey() {
        return StringDecryptor.decrypt("1ccbff00768b6b1741181fc48945390e", "44c4183c42cfe414");
    }

    private static String getUnitKey() {
        return StringDecryptor.decrypt("73f80c94861fce9717c1021cc059277a", "0b111245c170d741");
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("43526e3b0b5d19087e6d460478761686", "176e4defee233a04");
    }

    private static String getV5Tag() {
        return StringDecryptor.decrypt("dfc4bf0c0c609ff867a7bf7d0ac93331", "0b111245c170d741");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("c9cc07ce2356df5ca90cda63b99678b5", "176e4defee233a04");
    }
}
