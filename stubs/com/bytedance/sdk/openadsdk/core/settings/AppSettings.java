package com.bytedance.sdk.openadsdk.core.settings;

/**
 * Stand-in for the SDK core's app-level server settings the landing-page tracker reads: which page
 * events fetch the script template, where from, and the downloaded template (shared by all).
 */
public class AppSettings {

    public static volatile String scriptTemplate;

    public volatile boolean successEnabled;
    public volatile boolean destroyEnabled;
    public volatile boolean failEnabled;
    public volatile String settingsUrl;
}
