/*
 * Owns one ad's WebView and its WebViewBridge session, and carries commands and messages between
 * them. The constructor makes a session whose id is the ad id, and AdWebViewLoader later fills
 * webView and the session's view. handleCommand pauses or resumes the WebView, dispatchCommand
 * runs script taken from JSON, handleMessageFromAd routes JSON sent from the page, and reportError
 * forwards failures. finishSession, also reached through close, destroys the view inside a
 * Runnable handed to com.ironsource.environment.thread.a.a.a, then nulls session and context,
 * after which errors are dropped and messages ignored.
 */
package com.ironsource.sdk.c;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ironsource.sdk.bridge.BridgeListener;
import com.ironsource.sdk.bridge.WebViewBridge;
import com.ironsource.sdk.data.ConfigKeys;
import com.ironsource.sdk.data.MessageDispatcher;
import com.ironsource.sdk.data.ReportBuilder;
import com.ironsource.sdk.view.AdContainer;
import com.ironsource.sdk.AdSize;
import com.ironsource.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class d_2 implements AdContainer {

    static final String TAG = "d";
    /**
     * Set to null once finishSession's Runnable completes, and finishSession uses that null as its
     * already-finished test.
     */
    Context context;
    final String adId;
    public WebView webView;
    public WebViewBridge session;
    /**
     * Inserted between the URL prefix and the tail when AdWebViewLoader rewrites a local URL.
     */
    public String baseUrl;
    public AdSize adSize;

    public d_2(BridgeListener bridgeListener, Context context, String str, AdSize adSize) {
        this.context = context;
        this.session = new WebViewBridge();
        this.session.sessionId = str;
        this.adId = str;
        this.session.listener = bridgeListener;
        this.adSize = adSize;
    }

    final synchronized void close() {
        // Finishes with empty callback ids, so the finish event and any error go to "" rather than
        // to a caller's ids.
        finishSession("", "");
    }

    @Override
    public final WebView getWebView() {
        return this.webView;
    }

    @Override
    public final synchronized void finishSession(final String str, final String str2) {
        // context becomes null only after a scheduled finish has run, so calls made after that
        // return here without doing anything.
        if (this.context == null) {
            return;
        }
        Logger.i(TAG, getDestroyLogMessage());
        final d_2 webViewBridge = this;
        com.ironsource.environment.thread.a.a.a(new Runnable() {
            public static String getDestroyErrorPrefix() {
                return StringDecryptor.decrypt("30b1c13269d7d42b4dbb259a68dd1f5c9f8c6f2cbbb08455d86ef8099499e89d9fad99e2c7aa89854f7d29d5cf96faf12ab18c76411907991c8032ad98b0aa72", "5fa6b4ac58ee8757");
            }

            public static String getAdIdKey() {
                return StringDecryptor.decrypt("b84e67933615f339e25b14d60cb601ac", "5fa6b4ac58ee8757");
            }

            public static String getErrorKey() {
                return StringDecryptor.decrypt("bfa7df1fc06937ff3bfa1fb1a4129bad", "5fa6b4ac58ee8757");
            }

            @Override
            public final void run() {
                try {
                    if (webViewBridge.webView != null) {
                        webViewBridge.webView.destroy();
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(getAdIdKey(), webViewBridge.adId);
                    // The finish event is dispatched on str with the ad id while the listener is
                    // still set; the listener and flags are cleared only afterwards.
                    if (webViewBridge.session != null) {
                        webViewBridge.session.dispatchEvent(str, jSONObject);
                        // Detach the session from its listener and state
                        webViewBridge.session.listener = null;
                        webViewBridge.session.flags = null;
                    }
                    webViewBridge.session = null;
                    webViewBridge.context = null;
                } catch (Exception e) {
                    // On failure the error also goes to str2 through reportError, which skips the
                    // forward if session is null.
                    Log.e(d_2.TAG, getDestroyErrorPrefix() + webViewBridge.adId);
                    MessageDispatcher.dispatchWithParams(ConfigKeys.key2017, new ReportBuilder().add(getErrorKey(), e.getMessage()).data);
                    webViewBridge.reportError(str2, e.getMessage());
                }
            }
        });
    }

    @Override
    public final void handleCommand(final String str, final String str2, String str3) {
        // An empty or null command is rejected on the failure id str3 without touching the
        // WebView.
        if (TextUtils.isEmpty(str)) {
            reportError(str3, getEmptyCommandError());
            return;
        }
        Logger.i(TAG, getCommandLogPrefix() + str);
        try {
            // Only the pause and resume commands are known, and str2 gets the success event only
            // after one of them runs; anything else reports the unknown-command error and returns.
            // A null webView or session throws and is reported as a failed command.
            if (str.equals(getPauseCommand())) {
                this.webView.onPause();
            } else if (str.equals(getResumeCommand())) {
                this.webView.onResume();
            } else {
                reportError(str3, getUnknownCommandError());
                return;
            }
            this.session.sendEvent(str2);
        } catch (Exception unused) {
            reportError(str3, getCommandFailedError());
        }
    }

    @Override
    public final void handleResult(JSONObject jSONObject, String str, String str2) {
        try {
            this.session.sendSessionEvent(str);
        } catch (Exception e) {
            Logger.i(TAG, getSendFailedLogPrefix() + e.getMessage());
        }
    }

    public final void reportError(String str, String str2) {
        // Read into a local so the null check and the call use the same session; once the finish
        // Runnable has run, session is null and the error is dropped.
        WebViewBridge webViewBridge = this.session;
        if (webViewBridge != null) {
            webViewBridge.forwardEvent(str, str2);
        }
    }

    @Override
    public final void dispatchCommand(JSONObject jSONObject, String str, String str2) throws JSONException {
        try {
            this.session.evaluateScript(jSONObject.getString(getScriptKey()), str, str2);
        } catch (Exception e) {
            Logger.i(TAG, getEvaluateFailedLogPrefix() + e.getMessage());
            throw e;
        }
    }

    /**
     * Callable from page script when this object is registered as a JavaScript interface. Android
     * calls such methods on a background thread, so session is copied to a local and checked
     * first.
     */
    @JavascriptInterface
    public void handleMessageFromAd(String str) {
        WebViewBridge webViewBridge = this.session;
        if (webViewBridge == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString(getMethodKey());
            // Messages with no method, or with a method the session has no interface for, are
            // dispatched as events named by the event-name key or the default name. A known reply
            // method gets a built response evaluated with no callback ids, and other known methods
            // are ignored.
            if (TextUtils.isEmpty(optString) || !webViewBridge.hasInterface(optString)) {
                webViewBridge.dispatchEvent(jSONObject.optString(getEventNameKey(), getDefaultEventName()), jSONObject);
            } else if (optString.equalsIgnoreCase(getReplyMethodName())) {
                webViewBridge.evaluateScript(webViewBridge.buildResponse(jSONObject).toString(), null, null);
            }
        } catch (JSONException e) {
            // Text that is not valid JSON is logged with the session's tag and dropped.
            Log.e(webViewBridge.tag, getMessageParseErrorPrefix() + str);
            e.printStackTrace();
        }
    }

    /**
     * Each key and message getter calls decrypt afresh on every use; AdWebViewLoader uses the
     * marker, URL prefix and local prefix for its URL rewrite.
     */
    public static String getMarker() {
        return StringDecryptor.decrypt("f38dfc1a3ac6f782aab0d9ee96af7e88", "5c1f3de56b49dac0");
    }

    public static String getUrlPrefix() {
        return StringDecryptor.decrypt("f26c1d5ac9bd1395b3edd8a550fbb46e", "5c1f3de56b49dac0");
    }

    public static String getUnknownCommandError() {
        return StringDecryptor.decrypt("534d14fd155c0afffdd99768b8149023b1a5386bfa0290a51f00618128e97e3e", "5c1f3de56b49dac0");
    }

    public static String getDefaultEventName() {
        return StringDecryptor.decrypt("14aeae5389468e4e40b8096078b1378616c9100a3c5bf264b2fe52eda78c3bfb", "5c1f3de56b49dac0");
    }

    public static String getLocalUrlPrefix() {
        return StringDecryptor.decrypt("36c6fabac7a461a7d97f489c21419d13", "5c1f3de56b49dac0");
    }

    public static String getDestroyLogMessage() {
        return StringDecryptor.decrypt("f08f10e41a930b0515b3ca9f6176de9a", "5c1f3de56b49dac0");
    }

    public static String getEmptyCommandError() {
        return StringDecryptor.decrypt("a86eaff0e73a271853f1429d75c03ee13723e539ddf97259ae87b20ece17d740", "5c1f3de56b49dac0");
    }

    public static String getMessageParseErrorPrefix() {
        return StringDecryptor.decrypt("8df77b502aac833679d444642b0d3335e6d1e268903d461d4f843dfe34fdec7978e4867b808565a2093f7860278dc444e1e7cf3bc40ef3aad35366ba5838d9a61b924c6199a19fe1f6698c89debc5b4d6f4a06283110d065e1ad694bfae72774", "5c1f3de56b49dac0");
    }

    public static String getCommandFailedError() {
        return StringDecryptor.decrypt("313935f458a5ce87e7e246312bc04dc9dd63b40d26ff88f8b1724aa7a27d7890", "5c1f3de56b49dac0");
    }

    public static String getReplyMethodName() {
        return StringDecryptor.decrypt("0d187bae9a42a66c84fb6e82ea8cad3216076cbf700f15f068db22985974fc0f", "5c1f3de56b49dac0");
    }

    public static String getMethodKey() {
        return StringDecryptor.decrypt("547cba9e0ac44de1590023faf290e6bc", "5c1f3de56b49dac0");
    }

    public static String getResumeCommand() {
        return StringDecryptor.decrypt("de58d231cc10dc76908fcb2ba57a3cb0", "5c1f3de56b49dac0");
    }

    public static String getPauseCommand() {
        return StringDecryptor.decrypt("6da10ee03f62db63847a4653f654154f", "5c1f3de56b49dac0");
    }

    public static String getCreateWebViewLogMessage() {
        return StringDecryptor.decrypt("1794d066081f1da6465b9ae9373975e0d02155fbd1cfa8454f7153bc8c674449247ed2f995f2622d36a46cf533b056aa", "5c1f3de56b49dac0");
    }

    public static String getScriptKey() {
        return StringDecryptor.decrypt("8165a0f72c296990fb2ba7e41535e376", "5c1f3de56b49dac0");
    }

    public static String getSendFailedLogPrefix() {
        return StringDecryptor.decrypt("6b2a39f3844e6e9c87b26de5ffe49bbfa4a3642d5ea6b0dcd89202e481cc9a615484f731cb06a87bdd087c81e19aaaf3", "5c1f3de56b49dac0");
    }

    public static String getCommandLogPrefix() {
        return StringDecryptor.decrypt("d16761b4dfb0f30e019e613f3f47538a532011394310d299fa09f21120c4ec017bfadd0f80bf8acae72003112e411e6d", "5c1f3de56b49dac0");
    }

    public static String getEventNameKey() {
        return StringDecryptor.decrypt("bae3678047b1b57a4878610cfe07d6d97587cec9e96cfd91bf6e060a098f91af", "5c1f3de56b49dac0");
    }

    public static String getJsInterfaceName() {
        return StringDecryptor.decrypt("327cb454fbbc9d2d51464651d61a0f2bc161315f6acf5801dc9dacf50c56c6af", "5c1f3de56b49dac0");
    }

    public static String getEvaluateFailedLogPrefix() {
        return StringDecryptor.decrypt("736b69c2470cfa3083a8960b905bb6cb48c4e3d1c84db0de5fb8e2e0412e860d", "5c1f3de56b49dac0");
    }
}
