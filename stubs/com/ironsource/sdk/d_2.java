package com.ironsource.sdk;

/**
 * Stand-in for the WebView SDK core's request summary used in telemetry: the request's id and
 * name.
 */
public final class d_2 {

    private d_2() {
    }

    public static String a(AdRequest request) {
        return request.id + "/" + request.name;
    }
}
