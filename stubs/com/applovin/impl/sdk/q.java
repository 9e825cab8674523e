package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's newer data collector: it holds the collected values in a map,
 * empty until something puts values in.
 */
public class q {
    private final Map<String, Object> metadata = new HashMap<>();
    private final Map<String, Object> info = new HashMap<>();

    /** The collected metadata. */
    public Map<String, Object> b() { return metadata; }

    /** The collected extra info. */
    public Map<String, Object> e() { return info; }

    /** The collected values as request parameters. */
    public Map<String, Object> a(Map<String, String> extraParameters, boolean includeVolatile, boolean forAd) {
        Map<String, Object> params = new HashMap<>(metadata);
        if (extraParameters != null) params.putAll(extraParameters);
        return params;
    }

    /** More collected values. */
    public Map<String, Object> h() { return info; }

    /** Collects the values. */
    public void c() { }

    /** The collected signals. */
    public Map<String, Object> g() { return info; }
}
