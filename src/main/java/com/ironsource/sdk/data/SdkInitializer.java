package com.ironsource.sdk.data;

import java.util.Map;

/**
 * Sends a telemetry event with its params.
 */
public interface SdkInitializer {
    void send(ConfigKeys.KeyEntry keyEntry, Map<String, ? extends Object> params);
}
