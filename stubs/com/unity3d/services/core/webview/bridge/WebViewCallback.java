package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for the Unity Ads web app callback: the web app's callback id and the batch
 * (invocation id) it belongs to. invoke records the call's result on that batch.
 */
public class WebViewCallback {

    private final String callbackId;
    private final int invocationId;

    public WebViewCallback(String callbackId, int invocationId) {
        this.callbackId = callbackId;
        this.invocationId = invocationId;
    }

    public void invoke(Object... parameters) {
        Invocation invocation = Invocation.getInvocationById(invocationId);
        if (invocation != null) {
            invocation.setInvocationResponse(callbackId, parameters);
        }
    }
}
