package com.safedk.android.analytics.brandsafety.creatives;

import com.safedk.android.utils.Logger;

/**
 * Stand-in for the SafeDK creative-info monitor: it is told about instrumented calls and logs them
 * (the creative analysis itself is not rebuilt).
 */
public class CreativeInfoManager {

    public static void onWebviewInterfaceConstruction(String sdk, Object bridgeInterface) {
        Logger.d(sdk, "webview interface constructed: " + bridgeInterface);
    }

    public static void onHandleInvocation(String sdk, Object bridgeInterface, String data) {
        Logger.d(sdk, "invocation on " + bridgeInterface + ": " + data);
    }
}
