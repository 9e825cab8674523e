package com.ironsource.sdk.service;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the WebView SDK core's load timer: a(id, time) starts timing a request, c(id) gives
 * the ms since then (-1 when not started), b(id) stops it.
 */
public final class a {
    private static final ConcurrentHashMap<String, Long> STARTS = new ConcurrentHashMap<>();

    private a() {
    }

    public static void a(String id, long time) {
        STARTS.put(id, time);
    }

    public static long c(String id) {
        Long start = STARTS.get(id);
        return start == null ? -1L : System.currentTimeMillis() - start;
    }

    public static void b(String id) {
        STARTS.remove(id);
    }
}
