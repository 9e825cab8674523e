/*
 * Replaces a bridge's WebView with a new one and starts loading the ad URL taken from the params.
 * run destroys any previous WebView and builds the new one with a c_2 script interface and an
 * AdWebViewErrorListener. It stores the view on both the bridge and its session, loads the URL and
 * reports the ad id on the result callback id. Any failure is reported to the callback id and sent
 * as a dispatcher message.
 */
package com.ironsource.sdk.c;

import android.webkit.WebView;

import com.ironsource.sdk.bridge.WebViewEventClient;
import com.ironsource.sdk.data.ConfigKeys;
import com.ironsource.sdk.data.MessageDispatcher;
import com.ironsource.sdk.data.ReportBuilder;
import com.ironsource.sdk.utils.Logger;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class AdWebViewLoader implements Runnable {
    private d_2 bridge;
    private String callbackId;
    private JSONObject params;
    private String resultCallbackId;

    public AdWebViewLoader(d_2 webViewBridge, String str, JSONObject jSONObject, String str2) {
        this.bridge = webViewBridge;
        this.callbackId = str;
        this.params = jSONObject;
        this.resultCallbackId = str2;
    }

    @Override
    public final void run() {
        WebView webView = this.bridge.webView;
        // Read before the try so the catch block can label its failure report with the same event
        // name.
        String loadEventName = getLoadEventName();
        if (webView != null) {
            MessageDispatcher.dispatchWithParams(ConfigKeys.key2016, new ReportBuilder().add(loadEventName, getLoadStartMessage()).data);
            webView.destroy();
        }
        try {
            Logger.i(d_2.TAG, d_2.getCreateWebViewLogMessage());
            this.bridge.webView = new WebView(this.bridge.context);
            this.bridge.webView.addJavascriptInterface(new c_2(this.bridge), d_2.getJsInterfaceName());
            this.bridge.webView.setWebViewClient(new WebViewEventClient(new AdWebViewErrorListener(this.bridge, this.callbackId)));
            com.ironsource.sdk.utils.d_2.a(this.bridge.webView);
            // The session's webView field is pointed at the new view before the URL loads,
            // replacing its reference to the destroyed one.
            this.bridge.session.webView = this.bridge.webView;
            String string = this.params.getString(getUrlKey());
            // Local URLs are rebuilt: sb3 starts one character after the first marker's start, and
            // the text from the marker's next match in sb3 is appended to urlPrefix plus baseUrl.
            // With a one-character marker M and string "aMbMc", sb3 is "bMc" and the result is
            // urlPrefix + baseUrl + "Mc". If that second match is missing, substring(-1) throws
            // and the catch reports the error.
            if (string.startsWith(d_2.getLocalUrlPrefix())) {
                // Rebuild the URL as prefix + base URL + the part from the second marker on
                StringBuilder sb = new StringBuilder(d_2.getUrlPrefix());
                sb.append(this.bridge.baseUrl);
                StringBuilder sb2 = new StringBuilder(string);
                String marker = d_2.getMarker();
                StringBuilder sb3 = new StringBuilder(sb2.substring(sb2.indexOf(marker) + 1));
                sb.append(sb3.substring(sb3.indexOf(marker)));
                string = sb.toString();
            }
            IronSourceNetworkBridge.webviewLoadUrl(this.bridge.webView, string);
            // Success, carrying the bridge's ad id, is reported only after the load call returns
            // without an exception.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(getAdIdKey(), this.bridge.adId);
            this.bridge.session.dispatchEvent(this.resultCallbackId, jSONObject);
        } catch (Exception e) {
            this.bridge.reportError(this.callbackId, e.getMessage());
            MessageDispatcher.dispatchWithParams(ConfigKeys.key2016, new ReportBuilder().add(loadEventName, e.getMessage()).data);
        }
    }

    public static String getLoadStartMessage() {
        return StringDecryptor.decrypt("a012d57a9e63ce4c12bb86bc378c1ef948caf922df67c2c4c7859a0cf82bc0516c2ee3e486bc8f4717f11ddf19f33f13", "ef0555cc57164174");
    }

    public static String getLoadEventName() {
        return StringDecryptor.decrypt("4dc8b92f0cd4d1490f3c68673c7899aa", "ef0555cc57164174");
    }

    public static String getUrlKey() {
        return StringDecryptor.decrypt("86e5f7e4a224fcae7b74b74720c12d6a", "ef0555cc57164174");
    }

    public static String getAdIdKey() {
        return StringDecryptor.decrypt("bbbb5a326053f0d73330f80a588dd05b", "ef0555cc57164174");
    }
}
