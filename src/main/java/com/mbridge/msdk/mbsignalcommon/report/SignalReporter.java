/*
 * Takes a JSON array of signals from a web-view bridge and, depending on the tag, either joins
 * them into one string and posts it as an HTTP report, or reads up to eleven values by position
 * into a ReportEntity and inserts it into the campaign database. Every outcome that gets past the
 * first getter call is answered through sendResult. sendResult wraps a code and a message in JSON,
 * Base64-encodes it and hands it to JsCallbackSender for the same web view. The reporter is a
 * singleton, and every field name, separator and message comes from a static getter that decrypts
 * a stored string on each call.
 */
package com.mbridge.msdk.mbsignalcommon.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.CampaignDbHelper;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.entity.ReportEntity;
import com.mbridge.msdk.foundation.same.net.Call;
import com.mbridge.msdk.foundation.same.net.RequestListener;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class SignalReporter {
    static final String TAG = "a";

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialisation makes that happen once.
     */
    private static final class InstanceHolder {
        private static SignalReporter instance = new SignalReporter();
    }

    public static SignalReporter getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Decrypted once, when the singleton is constructed.
     */
    private String secretKey = getSecretKey();

    /**
     * The two values sendResult writes under the code field.
     */
    int SUCCESS_CODE = 0;
    int FAILURE_CODE = 1;

    /**
     * Once inside the try, each call sends exactly one result: failure for a null or empty array
     * or any thrown error, otherwise success. A tagId that matches neither tag also gets success,
     * though nothing is sent or stored.
     */
    public final void reportSignals(final Object windVaneWebView, final String tagId, final JSONArray signals, int requestId) {
        JSONObject result;
        String errorMessage = getEmptyMessage();
        try {
            if (signals == null) {
                sendResult(FAILURE_CODE, errorMessage, windVaneWebView);
                return;
            }
            int size = signals.length();
            if (size == 0) {
                sendResult(FAILURE_CODE, errorMessage, windVaneWebView);
                return;
            }
            // The batch tag is checked first, so a tagId equal to both tags takes the batch path.
            boolean isArray = getBatchType().equalsIgnoreCase(tagId);
            String key = getValueField();

            if (isArray) {
                // Joins the name/value pairs of all signals and posts them as one report
                StringBuffer result2 = new StringBuffer();
                // Stops before the last element so that element gets no trailing separator, and
                // null elements are skipped. For three objects a=1, b=2, c=3 this yields a, kv, 1,
                // sep, b, kv, 2, sep, c, kv, 3, where kv and sep are the two separators.
                for (int i = 0; i < size - 1; i++) {
                    JSONObject jsonObject = signals.optJSONObject(i);
                    if (jsonObject != null) {
                        result2.append(jsonObject.optString(getNameField()));
                        result2.append(getKeyValueSeparator());
                        // opt on a missing value returns null, which StringBuffer appends as the
                        // text "null".
                        result2.append(jsonObject.opt(key));
                        result2.append(getItemSeparator());
                    }
                }
                JSONObject jsonObject = signals.optJSONObject(size - 1);
                if (jsonObject !=null) {
                    result2.append(jsonObject.optString(getNameField()));
                    result2.append(getKeyValueSeparator());
                    result2.append(jsonObject.opt(key));
                } else if (result2.length() > 0) {
                    // When the last element is null, the separator left by the previous pair is
                    // trimmed. The length check keeps an all-null array from going negative.
                    result2.setLength(result2.length() - getItemSeparator().length());
                }
                String resultStr = result2.toString();
                Context context = SdkController.getInstance().getContext();
                // With no context or an empty joined string, nothing is posted, yet success is
                // still reported below.
                if (context != null && !TextUtils.isEmpty(resultStr)) {
                    try {
                        RequestSender httpClient = new ReportHttpClient(context);
                        RequestParams params = ReportBuilder.buildParams(resultStr, context);
                        DomainHostManager domainHostManager = DomainHostManager.getInstance();
                        String analyticsUrl = domainHostManager.analyticsHost;
                        // The listener only logs failures, and the result sent to the web view
                        // never depends on it.
                        httpClient.post(0, analyticsUrl, params, new RequestListener() {
                            public final void onLoading(Call call, long current, long total) {
                            }

                            @Override
                            public final void onRequestStarted(Call call) {
                            }

                            @Override
                            public final void onRequestSuccess(Response response) {
                            }

                            @Override
                            public final void onRequestFailed(Call call, Throwable throwable) {
                                Logger2.logError(TAG, throwable.getMessage());
                            }
                        });
                    } catch (Exception t) {
                        Logger2.logError(TAG, t.getMessage());
                    }
                }
            } else if (getExpectedSignal().equalsIgnoreCase(tagId)) {
                // Reads the signal values by position and stores them as one entity
                String string1 = "";
                // Defaults: -1 for ints and "" for strings stay in place when an element is
                // missing, null or beyond the array's length.
                int int1 = -1;
                String string2 = "";
                String string3 = "";
                int int2 = -1;
                int int3 = -1;
                int int4 = -1;
                int int5 = -1;
                int int6 = -1;
                String string4 = "";
                String string5 = "";
                result = null;
                if (size > 0 && (result = signals.optJSONObject(0)) != null) {
                    // Index 0 becomes the first string, indexes 1 to 4 ints, 5 and 6 strings, 7 an
                    // int, 8 a string, 9 an int and 10 a string, in the constructor's order.
                    // Elements past index 10 are ignored. getString and getInt throw when the key
                    // is absent or not convertible, so the outer catch reports failure and nothing
                    // is stored.
                    string1 = result.getString(key);
                }
                if (size > 1 && (result = signals.optJSONObject(1)) != null) {
                    int1 = result.getInt(key);
                }
                if (size > 2 && (result = signals.optJSONObject(2)) != null) {
                    int2 = result.getInt(key);
                }
                if (size > 3 && (result = signals.optJSONObject(3)) != null) {
                    int3 = result.getInt(key);
                }
                if (size > 4 && (result = signals.optJSONObject(4)) != null) {
                    int4 = result.getInt(key);
                }
                if (size > 5 && (result = signals.optJSONObject(5)) != null) {
                    string2 = result.getString(key);
                }
                if (size > 6 && (result = signals.optJSONObject(6)) != null) {
                    string3 = result.getString(key);
                }
                if (size > 7 && (result = signals.optJSONObject(7)) != null) {
                    int5 = result.getInt(key);
                }
                if (size > 8 && (result = signals.optJSONObject(8)) != null) {
                    string4 = result.getString(key);
                }
                if (size > 9 && (result = signals.optJSONObject(9)) != null) {
                    int6 = result.getInt(key);
                }
                if (size > 10 && (result = signals.optJSONObject(10)) != null) {
                    string5 = result.getString(key);
                }

                // An insert failure is only logged, and success is still sent.
                try {
                    Context context = SdkController.getInstance().getContext();
                    if (context != null) {
                        ReportEntity entity = new ReportEntity(string1, int1, int2, int3, int4, string2, string3, int5, string4, int6, string5);
                        CampaignDbHelper campaignDbHelper = CampaignDbHelper.getInstance(DatabaseManager.getInstance(context));
                        campaignDbHelper.insert(entity);
                    }
                } catch (Throwable throwable) {
                    Logger2.log(TAG, throwable.getMessage());
                }
            }
            sendResult(SUCCESS_CODE, getSuccessMessage(), windVaneWebView);
        } catch (Throwable e) {
            Logger2.log(TAG, e.getMessage());
            sendResult(FAILURE_CODE, getErrorPrefix() + e.getMessage(), windVaneWebView);
        }
    }

    /**
     * Swallows its own errors so callers never see an exception. Flag 2 is Base64.NO_WRAP, so the
     * encoded text has no line breaks, and getBytes uses the platform default charset.
     */
    private void sendResult(int result, String message, final Object windVaneWebView) {
        try {
            JSONObject resultJson = new JSONObject();
            resultJson.put(getCodeField(), result);
            resultJson.put(getMessageField(), message);
            JsCallbackSender.getInstance().sendCallback(windVaneWebView, Base64.encodeToString(resultJson.toString().getBytes(), 2));
        } catch (JSONException e) {
            Logger2.log(TAG, e.getMessage());
        } catch (Throwable throwable) {
            Logger2.log(TAG, throwable.getMessage());
        }
    }

    /**
     * Each getter below decrypts on every call, with no caching, and all use the same key.
     */
    public static String getSecretKey(){
        return StringDecryptor.decrypt("d1fd89e8a5dcae552fe4b7bf3e9fbab2534b0e4e4b3e72791392cd35907da5d8","7a1b9f154e3a108e");
    }

    /**
     * Placed between name/value pairs in the batch string.
     */
    public static String getItemSeparator(){
        return StringDecryptor.decrypt("0e28ce367a2e2694356acef29ad35b27","7a1b9f154e3a108e");
    }

    /**
     * Placed between a signal's name and its value in the batch string.
     */
    public static String getKeyValueSeparator(){
        return StringDecryptor.decrypt("a6996ec6f8d885dde7555bec1235ba60","7a1b9f154e3a108e");
    }

    /**
     * JSON key for the result code in sendResult.
     */
    public static String getCodeField(){
        return StringDecryptor.decrypt("cd7159756ed7f8f8fc1175b4ae7a7359","7a1b9f154e3a108e");
    }

    /**
     * JSON key for the result message in sendResult.
     */
    public static String getMessageField(){
        return StringDecryptor.decrypt("2499beba6eeecd0b0b5c273783fd630f","7a1b9f154e3a108e");
    }

    /**
     * Prepended to the exception message in failure results.
     */
    public static String getErrorPrefix(){
        return StringDecryptor.decrypt("af6c6786ee998e59d94fe5e656c83c69","7a1b9f154e3a108e");
    }

    /**
     * Message sent for a null or empty signal array.
     */
    public static String getEmptyMessage(){
        return StringDecryptor.decrypt("d1f64769eb6bd435824a4839ead0f5d12fd03016f846ff82ced899ab53b41ca2761f279186b8a19c03d3877f570cfc13","7a1b9f154e3a108e");
    }

    public static String getSuccessMessage(){
        return StringDecryptor.decrypt("d1f64769eb6bd435824a4839ead0f5d1281852c540cda6ec05df86912168a34b","7a1b9f154e3a108e");
    }

    /**
     * Key read for each signal's name on the batch path.
     */
    public static String getNameField(){
        return StringDecryptor.decrypt("c0863b539adaf43c1207682c3bfdfd1f","7a1b9f154e3a108e");
    }

    /**
     * Tag that selects the positional path that stores a ReportEntity.
     */
    public static String getExpectedSignal(){
        return StringDecryptor.decrypt("cffc0c6ea932f338ca2fa553350a8da3","7a1b9f154e3a108e");
    }

    /**
     * Tag that selects the joined-and-posted path, compared without regard to case.
     */
    public static String getBatchType(){
        return StringDecryptor.decrypt("365f189e17cbcd271926b3f14e5cac9c","7a1b9f154e3a108e");
    }

    /**
     * Key read for each signal's value on both paths.
     */
    public static String getValueField(){
        return StringDecryptor.decrypt("459663fc80a4819c180a787c08094649","7a1b9f154e3a108e");
    }
}
