package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for the Unity Ads sender that returns a finished batch of invocations to the web app.
 */
public interface IInvocationCallbackInvoker {

    void invokeCallback(Invocation invocation);
}
