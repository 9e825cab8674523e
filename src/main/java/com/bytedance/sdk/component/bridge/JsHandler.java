package com.bytedance.sdk.component.bridge;

/**
 * A method answered at once: its return value is the reply to JS.
 */
public abstract class JsHandler<P, R> extends BridgeMethod<P, R> {

    protected abstract R handle(P param, BridgeRequestContext context) throws Exception;
}
