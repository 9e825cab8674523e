package com.ironsource.sdk.data;

import java.util.HashMap;

/**
 * Collects a telemetry event's params; add returns the builder so calls chain.
 */
public final class ReportBuilder {
    public final HashMap<String, Object> data = new HashMap<>();

    public final ReportBuilder add(String key, Object value) {
        data.put(key, value);
        return this;
    }
}
