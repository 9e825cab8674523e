package com.mbridge.msdk.config.defaults;

/**
 * Where the measurement scripts are fetched from when the settings name no address; pointed at
 * this machine.
 */
public final class ConfigDefaults {
    public static final String OMID_JS_SERVICE_URL = "http://127.0.0.1/omsdk.js";
    public static final String OMID_JS_H5_URL = "http://127.0.0.1/omid_h5.js";

    private ConfigDefaults() {
    }
}
