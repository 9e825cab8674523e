package com.bykv.vk.openvk.preload.geckox.model;

/**
 * The app and device part of each request the offline-package client sends.
 */
public class Common {
    public long appId;
    public String appVersion;
    public String sdkVersion;
    public String deviceId;
    public String envInfo;
    public String region;
    public String language;

    public Common(long appId, String appVersion, String sdkVersion, String deviceId, String envInfo, String region, String language) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.deviceId = deviceId;
        this.envInfo = envInfo;
        this.region = region;
        this.language = language;
    }
}
