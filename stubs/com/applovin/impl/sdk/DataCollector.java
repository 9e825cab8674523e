package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's newer data collector: it holds the collected values in a map,
 * empty until something puts values in.
 */
public class DataCollector {
    private final Map<String, Object> info = new HashMap<>();

    /** The collected info. */
    public Map<String, Object> e() { return info; }
}
