package com.unity3d.services.core.webview.bridge;

import com.unity3d.services.core.log.DeviceLog;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stand-in for the Unity Ads shared bridge objects. The bridge runs a call as the public static
 * method className.methodName(parameters..., WebViewCallback); the invoker logs the finished batch
 * (there is no web app here to send it to).
 */
public class SharedInstances {

    public static IWebViewBridge webViewBridge = new IWebViewBridge() {
        @Override
        public void handleInvocation(String className, String methodName, Object[] parameters, WebViewCallback callback) {
            try {
                for (Method method : Class.forName(className).getMethods()) {
                    if (method.getName().equals(methodName) && method.getParameterCount() == parameters.length + 1) {
                        Object[] arguments = Arrays.copyOf(parameters, parameters.length + 1);
                        arguments[parameters.length] = callback;
                        method.invoke(null, arguments);
                        return;
                    }
                }
                DeviceLog.debug("no method " + className + "." + methodName);
            } catch (ReflectiveOperationException e) {
                DeviceLog.debug("invocation of " + className + "." + methodName + " failed: " + e);
            }
        }

        @Override
        public void handleCallback(String callbackId, String callbackStatus, Object[] parameters) {
            DeviceLog.debug("callback " + callbackId + " " + callbackStatus + " " + Arrays.toString(parameters));
        }
    };

    public static IInvocationCallbackInvoker webViewAppInvocationCallbackInvoker = invocation ->
            DeviceLog.debug("invocation batch " + invocation.getId() + " done, " + invocation.getResponses().size() + " results");
}
