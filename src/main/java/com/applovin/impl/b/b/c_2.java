package com.applovin.impl.b.b;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Listens to the consent values the CMP stores and keeps the latest of each, for the consent
 * configuration (vendor id, purposes) it was built with.
 */
public class c_2 {
    private final JSONObject config;
    private final Map<Integer, String> purposeValues = new HashMap<>();
    @Nullable
    private String a;
    @Nullable
    private String b;
    @Nullable
    private String c;
    @Nullable
    private String d;

    public c_2(JSONObject config) {
        this.config = config;
    }

    /** Drops every value (the preferences were cleared). */
    public void b() {
        a = b = c = d = null;
        purposeValues.clear();
    }

    public void a(@Nullable String value) {
        a = value;
    }

    public void b(@Nullable String value) {
        b = value;
    }

    public void c(@Nullable String value) {
        c = value;
    }

    public void d(@Nullable String value) {
        d = value;
    }

    /** The value stored for one purpose. */
    public void a(int purpose, @Nullable String value) {
        purposeValues.put(purpose, value);
    }
}
