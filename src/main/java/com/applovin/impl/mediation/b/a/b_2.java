/*
 * Turns an ad JSON held by the base class into a network load request and relays the outcome to an
 * outer listener. run reads the ad id and stops with a 204 no-fill if it is empty. Otherwise it
 * stores the ad value and tracking data, builds the request body with a() and the post body with
 * the base a(JSONObject), then schedules a v task with this object as its listener. a() reads adId
 * and the tracking fields, so it only works after run has assigned them. adReceived stamps the
 * stored ad value onto the ad before forwarding it.
 */
package com.applovin.impl.mediation.b.a;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.impl.mediation.b.d_2;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.e.v;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.y;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2
        extends d_2
        implements AppLovinAdLoadListener {

    /**
     * Every result from run, adReceived and failedToReceiveAd ends up at this listener.
     */
    private final AppLovinAdLoadListener listener;

    /**
     * Comes from the constructor and is used only inside buildPrimaryRequest.
     */
    private final String placement;

    /**
     * Each is set in run from a URL array under adInfo, and stays null when that array is absent,
     * so a() may receive null here.
     */
    private JSONObject impressionTrackingData, clickTrackingData;

    /**
     * Read with a null default, so it can still be null when adReceived writes it onto the ad.
     */
    private String adValue;
    /**
     * Assigned first in run; an empty value ends run before any request exists.
     */
    private String adId;


    /**
     * Only stores its arguments; nothing is read or sent until run.
     */
    public b_2(final JSONObject adJson, final MaxAdapterResponseParameters parameters,
               final MaxAdFormat adFormat, final String placement,
               final AppLovinAdLoadListener listener, final o sdk) {
        super(getTaskName(), adJson, parameters, adFormat, sdk);
        this.placement = placement;
        this.listener = listener;
    }

    /**
     * Yields a one-entry object that maps the placement-id key to the placement.
     */
    private JSONObject buildPrimaryRequest() {
        final JSONObject primaryRequest = new JSONObject();
        JsonUtils.putString(primaryRequest, getPlacementIdKey(), placement);
        return primaryRequest;
    }

    @Override
    protected JSONObject a() {
        // Relies on run having set these three fields; the click data goes before the impression
        // data in the base call.
        final JSONObject request = a(adId, clickTrackingData, impressionTrackingData);

        // The same fixed value is written under two different keys.
        JsonUtils.putString(request, getFixedValueKey(), getFixedValue());
        JsonUtils.putString(request, getFixedValueAliasKey(), getFixedValue());

        // The placement object is nested under its own key rather than merged into the top level.
        JsonUtils.putJSONObject(request, getPrimaryRequestKey(), buildPrimaryRequest());

        return request;
    }

    /**
     * The cast assumes every ad delivered here is an e_2; any other type throws ClassCastException
     * before the listener hears of it.
     */
    @Override
    public void adReceived(final AppLovinAd ad) {
        ((e_2) ad).setMaxAdValue(getAdValueKey(), adValue);
        listener.adReceived(ad);
    }

    @Override
    public void failedToReceiveAd(final int errorCode) {
        // Passes the code through unchanged; no ad value is recorded on failure.
        listener.failedToReceiveAd(errorCode);
    }

    @Override
    public void run() {
        // With an empty default, a missing key and an empty value both take the no-fill path
        // below.
        adId = JsonUtils.getString(a, getAdIdKey(), "");

        if (TextUtils.isEmpty(adId)) {
            // 204 is the no-fill error code
            listener.failedToReceiveAd(204);
            return;
        }

        // These three values are read only to build the log line.
        final String adFormat = JsonUtils.getString(a, getAdFormatKey(), "");
        final String primaryAdIdentifier = JsonUtils.getString(a, getPrimaryAdIdentifierKey(), "");
        final String secondaryAdIdentifier = JsonUtils.getString(a, getSecondaryAdIdentifierKey(), "");

        // The log string is built only when y.a() returns true.
        if (y.a()) {
            h_3.b(getLogTagKey(), getLogPrefix() + adFormat + getLogSeparatorKey2() + primaryAdIdentifier + getLogSeparatorKey() + secondaryAdIdentifier + getLogSuffix());
        }

        // Assigned before a() and a(requestBody) run.
        e = JsonUtils.getString(a, getInheritedValueKey(), "");
        // The null default keeps an absent value distinct from an empty string.
        adValue = JsonUtils.getString(a, getAdValueSourceKey(), null);
        // With an empty-object default, the two array lookups below never hit a null adInfo; a
        // missing array still yields null.
        final JSONObject adInfo = JsonUtils.getJSONObject(a, getAdInfoKey(), new JSONObject());
        clickTrackingData = arrayToJsonObject(JsonUtils.getJSONArray(adInfo, getClickTrackingDataKey(), null));
        impressionTrackingData = arrayToJsonObject(JsonUtils.getJSONArray(adInfo, getImpressionTrackingDataKey(), null));

        // Create a request body
        final JSONObject requestBody = a();
        // The post body is built from the finished request body, so the request must be complete
        // by this point.
        final JSONObject postBody = a(requestBody);

        if (y.a()) {
            h_3.b(getLogTagKey(), getLogFormatKey() + adFormat + getLogSuffix());
        }

        // This object is handed to the task so the ad value is set before the outer listener is notified.
        v task = new v(requestBody, postBody, com.applovin.impl.sdk.ad.b_2.a, this, d);
        // Hands the task off together with both bodies.
        d.G().a(task, r.b_2.a);
    }

    /**
     * Turns a URL array into an object keyed by URL, each with an empty value: ["u1", "", "u1",
     * "u2"] becomes {"u1": "", "u2": ""}, because empty entries are skipped and duplicates
     * collapse into one key.
     */
    @Nullable
    private JSONObject arrayToJsonObject(JSONArray array) {
        if (array == null) return null;

        JSONObject object = new JSONObject();
        for (int i = 0; i < array.length(); i++) {
            try {
                String url = array.getString(i);
                if (!TextUtils.isEmpty(url)) {
                    object.put(url, "");
                }
            } catch (JSONException e) {
                d.F();
                if (y.a()) {
                    d.F().b(g_3, getErrorMessageKey(), e);
                }
            }
        }
        return object;
    }

    /**
     * Each static accessor returns what StringDecryptor.decrypt yields for its fixed argument
     * pair, recomputed on every call.
     */
    public static String getAdInfoKey() {
        return StringDecryptor.decrypt("2cd76e33b502a18285e7257150164e4b", "188a45cc0be8aafe");
    }

    public static String getAdIdKey() {
        return StringDecryptor.decrypt("fe93b65476920a5768d54144e3d76990", "188a45cc0be8aafe");
    }

    /**
     * It has the same arguments as getLogTagKey, so the task name and the log tag are always
     * equal.
     */
    public static String getTaskName() {
        return StringDecryptor.decrypt("90a0513f2c5e67829d8ea28da3b4bcd8257019c3a5cd8e666d077624d9b5528a", "188a45cc0be8aafe");
    }

    public static String getLogTagKey() {
        return StringDecryptor.decrypt("90a0513f2c5e67829d8ea28da3b4bcd8257019c3a5cd8e666d077624d9b5528a", "188a45cc0be8aafe");
    }

    public static String getClickTrackingDataKey() {
        return StringDecryptor.decrypt("df61ecbb60e368fb8121068c73074d8b", "188a45cc0be8aafe");
    }

    /**
     * Used twice in a(), under the key and under its alias.
     */
    public static String getFixedValue() {
        return StringDecryptor.decrypt("da25ac995ffaa07e82fd685817268b0a", "188a45cc0be8aafe");
    }

    public static String getLogFormatKey() {
        return StringDecryptor.decrypt("2418af9d1cba0dfad5347cfaede269afb4d68e7986144d0edc87154d9ffb2119efb3d7f83e8a332f730376533b92c8f8", "188a45cc0be8aafe");
    }

    public static String getLogSeparatorKey() {
        return StringDecryptor.decrypt("7b4aaa772870fd6f4e7d2b96a520c8a9c92dac1a228b080e9719139bee0ef73a", "188a45cc0be8aafe");
    }

    public static String getAdFormatKey() {
        return StringDecryptor.decrypt("02c9c05f2a4218329a43c8d47b0b6425", "188a45cc0be8aafe");
    }

    public static String getLogSeparatorKey2() {
        return StringDecryptor.decrypt("890c2b17b3899465c3453a244c905a3279c8022f58ede3ee77d97417f5ab50f5", "188a45cc0be8aafe");
    }

    public static String getPlacementIdKey() {
        return StringDecryptor.decrypt("4ee3c6168e2ca71bf93fd11bf03173f7243f59d7fd4903e1fa9c8d79c7f30a2a", "188a45cc0be8aafe");
    }

    public static String getPrimaryRequestKey() {
        return StringDecryptor.decrypt("47bc4e22d38ccd3cac31cd1f8d751dd42b5f2d6ab51c2436caad5fe59c45c24f", "188a45cc0be8aafe");
    }

    public static String getPrimaryAdIdentifierKey() {
        return StringDecryptor.decrypt("5dd90133f6879e68527db0c59315700e", "188a45cc0be8aafe");
    }

    public static String getFixedValueAliasKey() {
        return StringDecryptor.decrypt("a55794c863a8dda23bdecd70d18c243a", "188a45cc0be8aafe");
    }

    /**
     * This key writes the value onto the received ad, while getAdValueSourceKey reads it from the
     * ad JSON.
     */
    public static String getAdValueKey() {
        return StringDecryptor.decrypt("9248c1d58087fad6aae7a5f82cc0ff14", "188a45cc0be8aafe");
    }

    public static String getSecondaryAdIdentifierKey() {
        return StringDecryptor.decrypt("f16596b5626c6eaa92774da241b97d96", "188a45cc0be8aafe");
    }

    public static String getErrorMessageKey() {
        return StringDecryptor.decrypt("e1ac29adff3def1e59a5ba6e594a2dcd28985364609296d5dbdf08a6a0fab72d128bf0295814d7d80c4547002fec24b69d4764ae7032e61e9f8488cfb17c471c", "188a45cc0be8aafe");
    }

    public static String getFixedValueKey() {
        return StringDecryptor.decrypt("5d432060686d8aa79364ec501ead8bef", "188a45cc0be8aafe");
    }

    public static String getLogSuffix() {
        return StringDecryptor.decrypt("3e52923d774e79472bbb9dfffa5c51a7", "188a45cc0be8aafe");
    }

    public static String getLogPrefix() {
        return StringDecryptor.decrypt("886b3a9d16125a4516ab3671414915a1e6c0d517e6c9138bacc9d625be2f5df6", "188a45cc0be8aafe");
    }

    /**
     * It is read from adInfo, not from the top-level JSON.
     */
    public static String getImpressionTrackingDataKey() {
        return StringDecryptor.decrypt("492cb7f0fe944f574cd13ed243dd0dc379cec8e1cef0e0b9e9ac8129d57657a7", "188a45cc0be8aafe");
    }

    public static String getAdValueSourceKey() {
        return StringDecryptor.decrypt("7e8eb2e7ecdc3eafedc6c198c6c51421", "188a45cc0be8aafe");
    }

    /**
     * Its value is stored in the inherited field e during run.
     */
    public static String getInheritedValueKey() {
        return StringDecryptor.decrypt("667de98fdbea6766314b56ddf2b1ed01", "188a45cc0be8aafe");
    }
}
