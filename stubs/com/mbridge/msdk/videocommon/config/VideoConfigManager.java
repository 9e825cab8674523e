package com.mbridge.msdk.videocommon.config;

/**
 * Stand-in for the SDK's video config manager; getInstance gives null, and nothing in this part
 * calls the one method that reads it.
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
