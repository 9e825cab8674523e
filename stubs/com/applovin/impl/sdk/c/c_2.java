package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's settings store: values set here (from the server's settings)
 * override the keys' defaults; nothing is persisted.
 */
public class c_2 {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized <T> void a(b_2<?> key, T value) {
        values.put(key.a(), value);
    }

    /** Sets a value by the key's name. */
    public synchronized void a(String name, Object value) {
        values.put(name, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T a(b_2<T> key) {
        Object value = values.get(key.a());
        return value != null ? (T) value : key.b();
    }

    /** Whether the server turned on debug mode (never here). */
    public boolean d() { return false; }
}
