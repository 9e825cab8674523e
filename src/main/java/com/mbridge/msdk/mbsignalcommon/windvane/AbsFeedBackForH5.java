/*
 * Exposes feedback-button operations to H5 pages in a WindVaneWebView. Each public handler takes
 * the bridge object and a JSON string, reads fields under keys returned by static getters, and
 * forwards them to the FeedBackManager singleton. After the manager call each handler replies
 * through callbackSuccess, and any throw along the way, including a bad cast or malformed JSON,
 * becomes a callbackExcep reply instead. Replies are JSON objects holding a status number, a
 * message and a data object, Base64-encoded and sent via JsCallbackSender. The popup handler also
 * registers a ButtonCallback whose outcomes reach the page as separate events rather than replies.
 */
package com.mbridge.msdk.mbsignalcommon.windvane;

import android.text.TextUtils;
import android.util.Base64;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.feedback.ButtonCallback;
import com.mbridge.msdk.foundation.feedback.FeedBackManager;
import com.mbridge.msdk.foundation.tools.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Declares no abstract methods of its own; subclasses get the three handlers and the reply helpers
 * as written here.
 */
public abstract class AbsFeedBackForH5 extends WindVaneJsHandler {
    /**
     * Status numbers written into replies: 0 by both success helpers, 1 by callbackExcep. They are
     * static and not final, so a change would affect every instance.
     */
    private static int successCode = 0;
    private static int errorCode = 1;
    /**
     * Resolved once per instance at construction and used as the log tag by the reply helpers and
     * the popup callbacks.
     */
    private String tag = getLogTag();

    /**
     * Reads up to eleven layout fields and passes them to setButtonLayout. Missing fields fall
     * back to defaults: -1 for type, layout, x, y and radius, 1.0 for scale, 20 for size, and
     * empty strings for text, colour and id; points is null when absent. An empty or null str
     * skips the manager call but still reports success.
     */
    public void feedbackLayoutOperate(Object obj, String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                // Fails into callbackExcep when obj is not a WebViewHolder
                WebViewHolder holder = (WebViewHolder) obj;
                JSONObject response = new JSONObject(str);
                int type = response.optInt(getTypeKey(), -1);
                int buttonType = response.optInt(getLayoutKey(), -1);
                int postionX = response.optInt(getXKey(), -1);
                int postionY = response.optInt(getYKey(), -1);
                // optDouble results are narrowed to float at the call, e.g. a scale of 1.5 is
                // passed as 1.5f.
                double scale = response.optDouble(getScaleKey(), 1.0d);
                int textSize = response.optInt(getSizeKey(), 20);
                String text = response.optString(getTextKey(), "");
                String textColor = response.optString(getColorKey(), "");
                String id = response.optString(getLayoutButtonIdKey(), "");
                double radius = response.optDouble(getRadiusKey(), -1.0d);
                JSONArray points = response.optJSONArray(getPointsKey());
                FeedBackManager.getInstance().setButtonLayout(id, type, buttonType, textSize, postionX, postionY, (float) scale, text, textColor, (float) radius, points);
            }
            // Reached whether or not str was empty, so an empty request is still acknowledged as a
            // success.
            callbackSuccess(obj);
        } catch (Throwable e) {
            // Every throw in the try, such as ClassCastException from the cast or JSONException
            // from parsing, becomes an error reply carrying the exception message, which may be
            // null.
            callbackExcep(obj, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides a registered button on the holder's web view. The operate value maps to the
     * manager's flag: 1, or a missing field (defaulting to 1), gives 8; any other value, e.g. 0 or
     * 2, gives 0.
     */
    public void feedbackOperate(Object obj, String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                WebViewHolder holder = (WebViewHolder) obj;
                JSONObject response = new JSONObject(str);
                String id = response.optString(getOperateButtonIdKey(), "");
                int operateType = 8;
                if (response.optInt(getOperateTypeKey(), 1) != 1) {
                    operateType = 0;
                }
                FeedBackManager.getInstance().showButton(id, operateType, holder.webView);
            }
            callbackSuccess(obj);
        } catch (Throwable e) {
            callbackExcep(obj, e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Starts the feedback popup for a button id, with the popup type defaulting to 1. The success
     * reply only confirms that startFeedBack was called; the user's outcome comes through the
     * ButtonCallback as a page event, sent with sendEvent to the captured web view rather than
     * through the bridge object.
     */
    public void feedbackPopupOperate(Object obj, String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                WebViewHolder holder = (WebViewHolder) obj;
                JSONObject response = new JSONObject(str);
                int type = response.optInt(getPopupTypeKey(), 1);
                String id = response.optString(getPopupButtonIdKey(), "");
                // Captured as final so the callback methods can reach the web view after this
                // method has returned.
                final WindVaneWebView webView = holder.webView;
                FeedBackManager.getInstance().startFeedBack(id, type, new ButtonCallback() {
                    @Override
                    public final void onSuccess() {
                        // Stays empty if building the JSON throws; the empty string is then
                        // encoded and the event is still sent.
                        String str = "";
                        try {
                            JSONObject jSONObject = new JSONObject();
                            // The result entry is added only when the SDK context is set; with no
                            // context the event carries an empty JSON object.
                            if (SdkController.getInstance().getContext() != null) {
                                jSONObject.put(getFirstKey(), 1);
                            }
                            str = jSONObject.toString();
                        } catch (Throwable th2) {
                            Logger2.errorWithCause(AbsFeedBackForH5.this.tag, th2.getMessage(), th2);
                        }
                        // The event name and JSON key come from this callback's own static
                        // getters, not from the outer class.
                        JsCallbackSender.getInstance().sendEvent(webView, getFirstCallbackName(), Base64.encodeToString(str.getBytes(), 2));

                    }

                    @Override
                    public final void onCancel() {
                        // Same shape as onSuccess, but with value 2 under its key.
                        String str = "";
                        try {
                            JSONObject jSONObject = new JSONObject();
                            if (SdkController.getInstance().getContext() != null) {
                                jSONObject.put(getSecondKey(), 2);
                            }
                            str = jSONObject.toString();
                        } catch (Throwable th2) {
                            Logger2.errorWithCause(AbsFeedBackForH5.this.tag, th2.getMessage(), th2);
                        }
                        JsCallbackSender.getInstance().sendEvent(webView, getSecondCallbackName(), Base64.encodeToString(str.getBytes(), 2));
                    }

                    @Override
                    public final void onError(String str) {
                        // Builds the same shape again with value 2.
                        String str2 = "";
                        try {
                            JSONObject jSONObject = new JSONObject();
                            if (SdkController.getInstance().getContext() != null) {
                                jSONObject.put(getThirdKey(), 2);
                            }
                            str2 = jSONObject.toString();
                        } catch (Throwable th2) {
                            Logger2.errorWithCause(AbsFeedBackForH5.this.tag, th2.getMessage(), th2);
                        }
                        JsCallbackSender.getInstance().sendEvent(webView, getThirdCallbackName(), Base64.encodeToString(str2.getBytes(), 2));
                    }

                    // The three event-name getters pass identical arguments to
                    // StringDecryptor.decrypt, as do the three result-key getters below.
                    public static String getSecondCallbackName() {
                        return StringDecryptor.decrypt("97e9332cd99727f18eb6af166f10e66127f7549d02a62b7668b528a8f03fba10", "bf524137b9d3df08");
                    }

                    public static String getThirdKey() {
                        return StringDecryptor.decrypt("e01b6548a9a8ac183223159aabfc582c", "bf524137b9d3df08");
                    }

                    public static String getThirdCallbackName() {
                        return StringDecryptor.decrypt("97e9332cd99727f18eb6af166f10e66127f7549d02a62b7668b528a8f03fba10", "bf524137b9d3df08");
                    }

                    public static String getFirstKey() {
                        return StringDecryptor.decrypt("e01b6548a9a8ac183223159aabfc582c", "bf524137b9d3df08");
                    }

                    public static String getSecondKey() {
                        return StringDecryptor.decrypt("e01b6548a9a8ac183223159aabfc582c", "bf524137b9d3df08");
                    }

                    public static String getFirstCallbackName() {
                        return StringDecryptor.decrypt("97e9332cd99727f18eb6af166f10e66127f7549d02a62b7668b528a8f03fba10", "bf524137b9d3df08");
                    }
                });
            }
            // Sent right after startFeedBack returns, independently of any callback event.
            callbackSuccess(obj);
        } catch (Throwable e) {
            callbackExcep(obj, e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Builds the error reply: code 1, the given message and an empty data object. A failure here
     * is only logged, because there is no further fallback reply.
     */
    public void callbackExcep(Object obj, String str) {
        try {
            JSONObject responseData = new JSONObject();
            responseData.put(getErrorCode(), errorCode);
            responseData.put(getErrorMessage(), str);
            responseData.put(getErrorData(), new JSONObject());
            // Flag 2 is Base64.NO_WRAP, so the encoded reply has no line breaks.
            JsCallbackSender.getInstance().send(obj, Base64.encodeToString(responseData.toString().getBytes(), 2));
        } catch (Exception e) {
            Logger2.error(this.tag, e.getMessage());
        }
    }

    /**
     * Success reply: code 0, empty message and an empty data object. If building or sending
     * throws, an error reply is attempted instead and the failure is logged.
     */
    public void callbackSuccess(Object obj) {
        try {
            JSONObject responseData = new JSONObject();
            responseData.put(getSuccessCode(), successCode);
            responseData.put(getSuccessMessage(), "");
            responseData.put(getSuccessData(), new JSONObject());
            JsCallbackSender.getInstance().send(obj, Base64.encodeToString(responseData.toString().getBytes(), 2));
        } catch (Exception e) {

            callbackExcep(obj, e.getMessage());
            Logger2.error(this.tag, e.getMessage());
        }
    }

    /**
     * Like callbackSuccess, but the caller's object becomes the data entry. A null jSONObject
     * makes put remove that key, so the reply then has no data entry.
     */
    public void callbackSuccessWithData(Object obj, JSONObject jSONObject) {
        try {
            JSONObject responseData = new JSONObject();
            responseData.put(getDataCode(), successCode);
            responseData.put(getDataMessage(), "");
            responseData.put(getDataPayload(), jSONObject);
            JsCallbackSender.getInstance().send(obj, Base64.encodeToString(responseData.toString().getBytes(), 2));
        } catch (Exception e2) {
            callbackExcep(obj, e2.getMessage());
            Logger2.error(this.tag, e2.getMessage());
        }
    }

    /**
     * getDataCode, getSuccessCode and getErrorCode pass the same arguments to decrypt, as do the
     * three message getters, so every reply kind is built from matching decrypt results.
     */
    public static String getDataCode() {
        return StringDecryptor.decrypt("9424f54d7f16124d04a094dc8a31aa9a", "5d533d05ca1c9e7d");
    }

    public static String getDataMessage() {
        return StringDecryptor.decrypt("0dd98fa7e947ae1fb482f452d472a747", "5d533d05ca1c9e7d");
    }

    public static String getSuccessMessage() {
        return StringDecryptor.decrypt("0dd98fa7e947ae1fb482f452d472a747", "5d533d05ca1c9e7d");
    }

    /**
     * Same arguments as getOperateTypeKey, so popup and operate requests read their type from
     * matching fields.
     */
    public static String getPopupTypeKey() {
        return StringDecryptor.decrypt("c948097c0690eae5a28a15e13c824ff6", "5d533d05ca1c9e7d");
    }

    public static String getSuccessCode() {
        return StringDecryptor.decrypt("9424f54d7f16124d04a094dc8a31aa9a", "5d533d05ca1c9e7d");
    }

    public static String getErrorCode() {
        return StringDecryptor.decrypt("9424f54d7f16124d04a094dc8a31aa9a", "5d533d05ca1c9e7d");
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("0dd98fa7e947ae1fb482f452d472a747", "5d533d05ca1c9e7d");
    }

    public static String getYKey() {
        return StringDecryptor.decrypt("147175bc2fa63debaee8d8be6c56024b", "5d533d05ca1c9e7d");
    }

    public static String getRadiusKey() {
        return StringDecryptor.decrypt("cdefa7d36642c941c2bd144b49c925b7", "5d533d05ca1c9e7d");
    }

    /**
     * getPopupButtonIdKey, getLayoutButtonIdKey and getOperateButtonIdKey share one argument pair,
     * so all three handlers read the button id from matching fields.
     */
    public static String getPopupButtonIdKey() {
        return StringDecryptor.decrypt("3a06a2b12c2a973c5c2c7a4fd1297bde", "5d533d05ca1c9e7d");
    }

    public static String getTextKey() {
        return StringDecryptor.decrypt("bfdfb7e6b854c37aebeb4c14e4e356a3", "5d533d05ca1c9e7d");
    }

    public static String getOperateTypeKey() {
        return StringDecryptor.decrypt("c948097c0690eae5a28a15e13c824ff6", "5d533d05ca1c9e7d");
    }

    public static String getLayoutKey() {
        return StringDecryptor.decrypt("7ea68d45253eeacdabb7bab6ca48047e", "5d533d05ca1c9e7d");
    }

    public static String getScaleKey() {
        return StringDecryptor.decrypt("81e81bb2b4d0f3c35fb5724acd328760", "5d533d05ca1c9e7d");
    }

    public static String getPointsKey() {
        return StringDecryptor.decrypt("4352f67b9527591c3602b84e9bca7d27", "5d533d05ca1c9e7d");
    }

    public static String getLayoutButtonIdKey() {
        return StringDecryptor.decrypt("3a06a2b12c2a973c5c2c7a4fd1297bde", "5d533d05ca1c9e7d");
    }

    /**
     * Shares its arguments with getDataPayload and getSuccessData.
     */
    public static String getErrorData() {
        return StringDecryptor.decrypt("e3fb31c73c6616244e9329b7178ab332", "5d533d05ca1c9e7d");
    }

    public static String getDataPayload() {
        return StringDecryptor.decrypt("e3fb31c73c6616244e9329b7178ab332", "5d533d05ca1c9e7d");
    }

    public static String getOperateButtonIdKey() {
        return StringDecryptor.decrypt("3a06a2b12c2a973c5c2c7a4fd1297bde", "5d533d05ca1c9e7d");
    }

    /**
     * Called from the initialiser of the tag field, so it runs once per instance.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("b903f98925d9d831e187dc0f6a745f614610d6da0f1e1243a11caf7b05347442", "5d533d05ca1c9e7d");
    }

    public static String getSizeKey() {
        return StringDecryptor.decrypt("c62c3347001b8f0697deea9d16db8428", "5d533d05ca1c9e7d");
    }

    public static String getTypeKey() {
        return StringDecryptor.decrypt("ae9212a7ef1e19cf0b4bacff2241cf66", "5d533d05ca1c9e7d");
    }

    public static String getColorKey() {
        return StringDecryptor.decrypt("3a3b323e0c3b780c613ca25c24736a16", "5d533d05ca1c9e7d");
    }

    /**
     * Each getter call runs decrypt again; the handlers call these getters on every request
     * without caching the results.
     */
    public static String getXKey() {
        return StringDecryptor.decrypt("775fac1a355a00225ab61070f9d5cc44", "5d533d05ca1c9e7d");
    }

    public static String getSuccessData() {
        return StringDecryptor.decrypt("e3fb31c73c6616244e9329b7178ab332", "5d533d05ca1c9e7d");
    }
}
