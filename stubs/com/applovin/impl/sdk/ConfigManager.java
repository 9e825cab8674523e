package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's app configuration: the app id (none set). */
public class ConfigManager {
    private String appId;

    public String getAppId() { return appId; }

    public void setAppId(String appId) { this.appId = appId; }
}
