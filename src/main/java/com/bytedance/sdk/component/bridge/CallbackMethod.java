package com.bytedance.sdk.component.bridge;

/**
 * A method that answers later through the callback it is handed.
 */
public abstract class CallbackMethod<P, R> extends BridgeMethod<P, R> {

    protected abstract void invoke(BridgeRequest request, CallbackWrapper callback) throws Exception;
}
