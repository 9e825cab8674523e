package com.mbridge.msdk.foundation.same.net.config;

/**
 * Stand-in for the network layer's endpoint settings: the endpoints the app settings name and
 * the ones in use once applied.
 */
public class NetConfig {
    private static final NetConfig INSTANCE = new NetConfig();

    public String primaryEndpoint;
    public String secondaryEndpoint;
    private String activePrimary;
    private String activeSecondary;

    public static NetConfig getInstance() {
        return INSTANCE;
    }

    public void applyPrimaryEndpoint() {
        activePrimary = primaryEndpoint;
    }

    public void applySecondaryEndpoint() {
        activeSecondary = secondaryEndpoint;
    }
}
