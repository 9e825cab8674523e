package com.mbridge.msdk.config.defaults;

/**
 * The default settings' primary and secondary addresses; pointed at this machine.
 */
public final class DefaultUrls {
    public static final String PRIMARY_URL = "http://127.0.0.1";
    public static final String SECONDARY_URL = "http://127.0.0.1";

    private DefaultUrls() {
    }
}
