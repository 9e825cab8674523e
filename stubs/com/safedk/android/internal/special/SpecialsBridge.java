package com.safedk.android.internal.special;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

/**
 * Stand-in for the SafeDK instrumentation hook on the Unity web view bridge: an invocation that
 * arrives as a web message is handed to the bridge's own invocation entry.
 */
public class SpecialsBridge {

    public static void webViewBridgeInterfaceHandleInvocation(WebViewBridgeInterface bridgeInterface, String data) {
        bridgeInterface.handleInvocation(data);
    }

    public static void appLovinAdViewRenderAd(com.applovin.adview.AppLovinAdView adView, com.applovin.sdk.AppLovinAd ad) {
        adView.renderAd(ad);
    }
}
