package com.mbridge.msdk.videocommon.download;

/**
 * Stand-in for the SDK's cache of downloaded page resources by URL; nothing is cached here.
 */
public class ResourceCache {
    private static final ResourceCache instance = new ResourceCache();

    public static ResourceCache getInstance() {
        return instance;
    }

    public String getContent(String url) {
        return null;
    }
}
