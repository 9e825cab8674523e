package com.applovin.impl.adview;

import com.applovin.impl.sdk.o;

import java.util.Map;

/** Stand-in for the AppLovin SDK's settings of an ad's template overlay, from the app's custom properties. */
public class p {
    private final Map<String, Object> properties;

    public p(Map<String, Object> properties, o sdk) {
        this.properties = properties;
    }

    /** Whether an overlay is wanted. */
    public boolean c() {
        return properties != null && Boolean.TRUE.equals(properties.get("overlay_enabled"));
    }
}
