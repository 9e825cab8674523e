package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for the Unity Ads native side of the web view bridge: runs a call the web app asked for,
 * and takes the web app's answer to a call the native side made.
 */
public interface IWebViewBridge {

    void handleInvocation(String className, String methodName, Object[] parameters, WebViewCallback callback);

    void handleCallback(String callbackId, String callbackStatus, Object[] parameters);
}
