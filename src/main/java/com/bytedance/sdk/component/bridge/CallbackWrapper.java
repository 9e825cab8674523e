package com.bytedance.sdk.component.bridge;

/**
 * What a CallbackMethod is handed: the method called and the permission the call got.
 */
public class CallbackWrapper {

    public interface CallbackWrapperListener {
    }

    final String method;

    final CallResult result;

    final CallbackWrapperListener listener;

    CallbackWrapper(String method, CallResult result, CallbackWrapperListener listener) {
        this.method = method;
        this.result = result;
        this.listener = listener;
    }
}
