/*
 * Forwards lifecycle and orientation events from the host to the page in one WebView, calling
 * JsCallbackSender's shared instance with a callback name that comes from a static helper. Each
 * override runs the base handler first, then updates the local state where needed, then sends the
 * callback. The state field holds 1 after onShow and 0 after onHide, and setState can overwrite it
 * with any value. Orientation changes send a Base64 JSON payload rather than an empty one.
 */
package com.mbridge.msdk.video.signal.handler;

import android.content.res.Configuration;
import android.util.Base64;
import android.webkit.WebView;

import com.mbridge.msdk.mbsignalcommon.windvane.JsCallbackSender;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class WebViewStateHandler extends BaseSignalHandler {
    /**
     * Starts at 0. onShow sets it to 1, onHide resets it to 0, and setState stores any value it is
     * given.
     */
    private int state = 0;
    private WebView webView;

    /**
     * The WebView is kept as the target for every callback this handler sends. It is not checked
     * for null here.
     */
    public WebViewStateHandler(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onShow() {
        super.onShow();
        this.state = 1;
        JsCallbackSender.getInstance().sendCallback(webView, onShowScript(), "");
    }

    @Override
    public final void onHide() {
        super.onHide();
        this.state = 0;
        JsCallbackSender.getInstance().sendCallback(webView, onHideScript(), "");
    }

    @Override
    public final void onResume() {
        super.onResume();
        JsCallbackSender.getInstance().sendCallback(webView, onResumeScript(), "");
    }

    /**
     * The callback name sent on pause comes from onDestroyScript.
     */
    @Override
    public final void onPause() {
        super.onPause();
        JsCallbackSender.getInstance().sendCallback(webView, onDestroyScript(), "");
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void setState(int state) {
        super.setState(state);
        this.state = state;
    }

    /**
     * A value of 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, undefined included, is
     * reported as portrait. The orientationKey string is used both as the JSON key and as the
     * callback name. Base64 flag 2 is NO_WRAP, so the payload has no line breaks. Any exception,
     * including a null configuration, is caught and printed, and in that case no callback is sent.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        try {
            JSONObject jSONObject = new JSONObject();
            String orientationKey = orientationKey();
            if (configuration.orientation == 2) {
                jSONObject.put(orientationKey, landscapeValue());
            } else {
                jSONObject.put(orientationKey, portraitValue());
            }
            JsCallbackSender.getInstance()
                    .sendCallback(
                            webView, orientationKey, Base64.encodeToString(jSONObject.toString().getBytes(), 2));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static String onShowScript() {
        return StringDecryptor.decrypt("09d9fa1c973fc56cd081ec79e649e921", "44422120310a202a");
    }

    public static String landscapeValue() {
        return StringDecryptor.decrypt("79fb9f02a95fe0acc1ddbccf3c9683b2", "44422120310a202a");
    }

    public static String onDestroyScript() {
        return StringDecryptor.decrypt(
                "ac52476fadd55ab0027d7b595cc37bb0f5d2b58030462f503e66930591f946d7", "44422120310a202a");
    }

    public static String portraitValue() {
        return StringDecryptor.decrypt("ec58d4a51e6785936839f447fdd6f399", "44422120310a202a");
    }

    public static String onHideScript() {
        return StringDecryptor.decrypt("5b0cfa969a43516b5171f9be16e58c1d", "44422120310a202a");
    }

    public static String orientationKey() {
        return StringDecryptor.decrypt("54a89ad72e93272c00f7430effee6c35", "44422120310a202a");
    }

    public static String onResumeScript() {
        return StringDecryptor.decrypt("55232ccc641c7eaae36d53acd940793b", "44422120310a202a");
    }
}
