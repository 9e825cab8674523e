package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the AppLovin SDK's store of extra data the app attaches to requests. */
public class ExtraDataStore {
    private final Map<String, String> data = new HashMap<>();

    public Map<String, String> getAllData() { return new HashMap<>(data); }

    public void put(String key, String value) { data.put(key, value); }

    /** The extra parameters set for an ad unit (none here). */
    public android.os.Bundle getParameters(String adUnitId) { return null; }
}
