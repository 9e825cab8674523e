package com.bytedance.sdk.openadsdk.j;

import org.json.JSONObject;

/** Stand-in for the SDK core's stats logger: keeps the last event per key. */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public final java.util.Map<String, JSONObject> events = new java.util.concurrent.ConcurrentHashMap<>();

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(String key, JSONObject object) {
        if (key != null && object != null) {
            events.put(key, object);
        }
    }
}
