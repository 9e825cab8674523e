package com.mbridge.msdk.videocommon.config;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class VideoConfigManager {
    public static VideoConfigManager getInstance() {
        return null;
    }
    public Config getConfig() {
        return null;
    }
    public static class Config {
        public String getIdentifier() {
            return null;
        }
    }
}
