package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's device and app info collector: it holds the collected values
 * in a map, empty until something puts values in.
 */
public class p {
    private final Map<String, Object> metadata = new HashMap<>();
    private final Map<String, Object> info = new HashMap<>();

    /** The collected metadata. */
    public Map<String, Object> d() { return metadata; }

    /** The collected extra info. */
    public Map<String, Object> h() { return info; }

    /** The collected values as request parameters. */
    public Map<String, Object> a(Map<String, String> extraParameters, boolean includeVolatile, boolean forAd) {
        Map<String, Object> params = new HashMap<>(metadata);
        if (extraParameters != null) params.putAll(extraParameters);
        return params;
    }

    /** The current advertising info. */
    public com.applovin.impl.sdk.utils.d_2.a l() { return com.applovin.impl.sdk.utils.d_2.a(); }

    /** The collected app info. */
    public Map<String, Object> c() { return info; }

    /** Collects the values. */
    public void e() { }

    /** The collected signals. */
    public Map<String, Object> b() { return info; }

    /** An app set id and its scope. */
    public static class a {
        public final String a;
        public final int b;

        public a(String id, int scope) {
            this.a = id;
            this.b = scope;
        }
    }

    /** The app set id (none here). */
    public a m() { return null; }

    /** The values sent as signals. */
    public Map<String, Object> a(boolean includeVolatile) { return new HashMap<>(info); }
}
