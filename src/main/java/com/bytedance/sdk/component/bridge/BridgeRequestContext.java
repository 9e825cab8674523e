package com.bytedance.sdk.component.bridge;

import android.content.Context;

/**
 * What a handler learns about the call: the page it came from, the permission it got, the
 * context and the dispatcher that routed it.
 */
public class BridgeRequestContext {

    public String origin;

    public CallResult result;

    public Context context;

    BridgeDispatcher dispatcher;
}
