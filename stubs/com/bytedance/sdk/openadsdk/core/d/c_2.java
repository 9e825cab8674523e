package com.bytedance.sdk.openadsdk.core.d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the SDK core's named-time store. */
public class c_2 {

    public static final Map<String, Long> TIMES = new ConcurrentHashMap<>();

    public static void a(String key, long time) {
        if (key != null) {
            TIMES.put(key, time);
        }
    }
}
