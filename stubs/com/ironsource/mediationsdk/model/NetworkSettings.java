package com.ironsource.mediationsdk.model;

/**
 * Stand-in for the mediation core's network (provider) settings: the instance name they are
 * looked up by.
 */
public class NetworkSettings {
    private final String providerInstanceName;

    public NetworkSettings(String providerInstanceName) {
        this.providerInstanceName = providerInstanceName;
    }

    public String getProviderInstanceName() {
        return providerInstanceName;
    }
}
