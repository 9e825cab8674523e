package com.applovin.impl.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppLovin SDK's device and app info collector: it holds the collected values
 * in a map, empty until something puts values in.
 */
public class InfoCollector {
    private final Map<String, Object> info = new HashMap<>();

    /** The collected info. */
    public Map<String, Object> h() { return info; }
}
