package com.ironsource.sdk.utils;

/**
 * Stand-in for the WebView SDK core's shared state that is cleared on release; nothing is kept
 * here, so a() has nothing to clear.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a() {
    }
}
