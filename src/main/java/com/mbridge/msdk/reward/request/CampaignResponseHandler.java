/*
 * Turns a finished network request into one of three callbacks that a subclass implements: ads
 * loaded, frames loaded, or a load error. The private requestType field picks how a successful
 * body is read: 0 parses ads on a cached thread pool and then posts the result to the main
 * handler, while 1 parses frames on the calling thread. Both paths first read a status field from
 * the JSON body; only status 1 is parsed, and any other status goes to handleResponseError, which
 * checks the response headers to choose error type 2 or 3. Transport failures arrive through
 * onError as error type 1. setUnitId should run before a response arrives, because every parse
 * call receives unitId.
 */
package com.mbridge.msdk.reward.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.same.net.BaseNetRequest;
import com.mbridge.msdk.foundation.same.net.NetResponse;
import com.mbridge.msdk.foundation.same.net.error.NetError;
import com.mbridge.msdk.foundation.same.net.hosts.NetErrorMessages;
import com.mbridge.msdk.foundation.same.net.pair.NameValue;
import com.mbridge.msdk.foundation.same.net.core.NetworkResponse;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.out.Frame;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class CampaignResponseHandler extends BaseNetRequest<JSONObject> {
    private static final String TAG = "c";
    /**
     * Selects the onSuccess path: 0 is the ad path, 1 is the frame path, and any other value lets
     * onSuccess return without calling any callback.
     */
    private int requestType;
    /**
     * Passed to every CampaignUnit parse call, including the one inside the background runnable;
     * it stays null until setUnitId runs.
     */
    private String unitId;

    /**
     * Reached only on the main handler's thread, with the response headers and a unit that holds
     * at least one ad.
     */
    public abstract void onAdsLoaded(List<NameValue> list, CampaignUnit campaignUnit);

    /**
     * Reached on the thread that delivered onSuccess, with a list that holds at least one frame.
     */
    public abstract void onFramesLoaded(List<Frame> list);

    /**
     * errorType is 1 for transport errors, 2 for a non-1 status or an empty parse result, and 3
     * when handleResponseError finds the matching header; code is either the NetError code or the
     * body's status value.
     */
    public abstract void onLoadError(int code, String message, int errorType);

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onError(NetError error) {
        Logger2.d(TAG, getLogErrorPrefix() + error.code);
        onLoadError(error.code, NetErrorMessages.getErrorMessage(error), 1);
    }

    @Override
    public void onSuccess(NetResponse<JSONObject> netResponse) {
        // A null response or a null networkResponse ends the method after the base call, so the
        // caller then gets no callback at all.
        super.onSuccess(netResponse);
        if (netResponse != null) {
            NetworkResponse networkResponse = netResponse.networkResponse;
            if (networkResponse != null) {
                String versionKey = getVersionKey();
                String statusKey = getStatusKey();
                // The 0 test comes first, so requestType 0 takes the else branch further down, and
                // the frame path below runs only for 1.
                if (this.requestType != 0) {
                    if (this.requestType == 1) {
                        final List<NameValue> headers = networkResponse.headers;
                        final JSONObject result = netResponse.result;
                        // optInt yields 0 when the key is missing or not numeric, so such a body
                        // goes to handleResponseError with code 0.
                        int status = result.optInt(statusKey);
                        if (1 == status) {
                            // Timing is recorded only for status 1 responses, and before parsing,
                            // so a later empty result is still timed.
                            calcRequestTime(System.currentTimeMillis());
                            String version = result.optString(versionKey);
                            String campaignKey = getCampaignKey();
                            // When the version field equals getV5Version the V5 parser is used,
                            // and otherwise the regular parser; both read the same nested object.
                            CampaignUnit campaignUnit = getV5Version().equals(version) ? CampaignUnit.parseV5CampaignUnit(result.optJSONObject(campaignKey), this.unitId) : CampaignUnit.parseCampaignUnit(result.optJSONObject(campaignKey), this.unitId);
                            // Success needs a non-null unit with at least one frame, and
                            // saveRequestTime then receives the frame count, e.g. 3 frames gives
                            // saveRequestTime(3).
                            if (campaignUnit != null && campaignUnit.getListFrames() != null && campaignUnit.getListFrames().size() > 0) {
                                final List<Frame> listFrames = campaignUnit.getListFrames();
                                onFramesLoaded(listFrames);
                                saveRequestTime(listFrames.size());
                                return;
                            }
                            // The message prefers the unit's own msg and falls back to the body
                            // field, where optString gives "" if it is absent; the code sent is
                            // the status, here always 1.
                            String msg = null;
                            if (campaignUnit != null) {
                                msg = campaignUnit.getMsg();
                            }
                            if (TextUtils.isEmpty(msg)) {
                                msg = result.optString(getMsgKey());
                            }
                            onLoadError(status, msg, 2);
                            return;
                        }
                        // Any status other than 1, e.g. 0 from a missing field, lands here.
                        handleResponseError(headers, result, status);
                    }
                } else {
                    final List<NameValue> headers = networkResponse.headers;
                    final JSONObject result = netResponse.result;
                    // Declared final so both nested runnables can capture it together with
                    // headers, result and version.
                    final int status = result.optInt(statusKey);
                    if (1 == status) {
                        calcRequestTime(System.currentTimeMillis());
                        final String version = result.optString(versionKey);
                        // Parse in the background, then report through the handler
                        ThreadPools.getCachePool().execute(new Runnable() {
                            @Override
                            public final void run() {
                                // The same version test as the frame path, but it uses the
                                // runnable's own accessors for the version value and the object
                                // key.
                                boolean isV5 = getV5TypeValue().equals(version);
                                String campaignUnitKey = getCampaignUnitKey();
                                final CampaignUnit campaignUnit = isV5 ? CampaignUnit.parseV5CampaignUnit(result.optJSONObject(campaignUnitKey), CampaignResponseHandler.this.unitId) : CampaignUnit.parseCampaignUnit(result.optJSONObject(campaignUnitKey), CampaignResponseHandler.this.unitId);
                                // Posting to the main handler means the subclass always sees
                                // onAdsLoaded or onLoadError from the ad path on that handler's
                                // thread, never on the pool thread.
                                ThreadPools.getMainHandler().post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // A null unit, a null ad list or an empty ad list is
                                        // reported as error type 2 with status 1.
                                        if (campaignUnit == null || campaignUnit.getAds() == null || campaignUnit.getAds().size() <= 0) {
                                            String msg = null;
                                            if (campaignUnit != null) {
                                                msg = campaignUnit.getMsg();
                                            }
                                            if (TextUtils.isEmpty(msg)) {
                                                msg = result.optString(getMessageKey());
                                            }
                                            onLoadError(status, msg, 2);
                                            return;
                                        }
                                        onAdsLoaded(headers, campaignUnit);
                                        // The ad count is passed on, e.g. 5 parsed ads gives
                                        // saveRequestTime(5).
                                        saveRequestTime(campaignUnit.getAds().size());
                                    }

                                    public String getMessageKey() {
                                        return StringDecryptor.decrypt("c7c44f8e83e508c193f2070150f2c055", "6521e45ef3ec40eb");
                                    }
                                });
                            }

                            public String getV5TypeValue() {
                                return StringDecryptor.decrypt("38eb98a302f4c56776d571430ac0151d", "a4d8eb9773b0a14c");
                            }

                            public String getCampaignUnitKey() {
                                return StringDecryptor.decrypt("9e77f20a95c69369fd47194ac811fd36", "a4d8eb9773b0a14c");
                            }
                        });
                    } else {
                        handleResponseError(headers, result, status);
                    }
                }
            }
        }
    }

    /**
     * Scans the headers for the key from getHeaderKey; the loop doesn't break, so the last
     * matching pair wins, e.g. values "a" then "b" leave str as "b".
     */
    private void handleResponseError(List<NameValue> list, JSONObject jSONObject, int i) {
        List<NameValue> list2 = list;
        String str = "";
        // A null or empty header list leaves str as "", which leads to error type 2.
        if (list2 != null && list.size() > 0) {
            for (NameValue nameValue : list) {
                if (nameValue != null) {
                    String key = nameValue.getKey();
                    if (!TextUtils.isEmpty(key) && key.equals(getHeaderKey())) {
                        str = nameValue.getValue();
                    }
                }
            }
        }
        // Both branches report the same status and the same body message; only the error type
        // differs.
        String errorMsgKey = getErrorMsgKey();
        // A matching header value reports the failure as error type 3
        if (TextUtils.isEmpty(str) || !str.equals(getHeaderMatchValue())) {
            onLoadError(i, jSONObject.optString(errorMsgKey), 2);
        } else {
            onLoadError(i, jSONObject.optString(errorMsgKey), 3);
        }
    }

    /**
     * Should run before the response is handled, since the parse calls read this field when they
     * run.
     */
    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Each static accessor below builds its string at call time with StringDecryptor.decrypt from
     * a fixed argument pair; callers use the results as JSON keys, header names or values to
     * compare against.
     */
    public static String getHeaderMatchValue() {
        return StringDecryptor.decrypt("69b0bb5f389ac18e63a6d95368d547da", "7cef31c171c73f4f");
    }

    public static String getErrorMsgKey() {
        return StringDecryptor.decrypt("4b3def727153f3baa8197e8758695cf3", "7cef31c171c73f4f");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("3626da57d3eeadb7f589ca28afc65628", "7cef31c171c73f4f");
    }

    public static String getLogErrorPrefix() {
        return StringDecryptor.decrypt("2db91ce916c3ab1c3269fb266bf0d302", "7cef31c171c73f4f");
    }

    public static String getHeaderKey() {
        return StringDecryptor.decrypt("db6cbdc7a8ea5ce9cbf8f11c9c5e34de", "7cef31c171c73f4f");
    }

    public static String getV5Version() {
        return StringDecryptor.decrypt("0c99a00203d5ab3a02932dc642c10ebe", "7cef31c171c73f4f");
    }

    public static String getStatusKey() {
        return StringDecryptor.decrypt("1498041d3aaa5cd9c62b46e7a4af6cd0", "7cef31c171c73f4f");
    }

    public static String getMsgKey() {
        return StringDecryptor.decrypt("4b3def727153f3baa8197e8758695cf3", "7cef31c171c73f4f");
    }

    public static String getCampaignKey() {
        return StringDecryptor.decrypt("c9b4ba93ce92d29e09134fcb3b5c1912", "7cef31c171c73f4f");
    }
}
