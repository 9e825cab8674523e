package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's ad screenshot uploader: no screenshots are taken here. */
public class AdScreenshotManager {
    public String getScreenshotUrl(Object ad) { return null; }
}
