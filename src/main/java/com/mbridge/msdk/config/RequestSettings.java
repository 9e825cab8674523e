/*
 * Parses a JSON settings string into request settings: the user agent, region and maximum cache
 * size fall back to the monitor host and port values of DomainHostManager when keys are absent.
 * Key names come from the static key methods.
 */
package com.mbridge.msdk.config;

import org.json.JSONObject;

import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Request settings parsed from a JSON string.
 */
public final class RequestSettings {

    private int enabled = 0;
    private int batchLimit = 1;
    private int requestTimeout = 30;
    private String region;
    private int maxRetries = 0;
    private int schemaVersion = 1;
    private String userAgent;
    private int maxCacheSize;
    private int verboseLevel = 0;

    public final String getUserAgent() { return userAgent; }
    public final String getRegion() { return region; }
    public final int getMaxCacheSize() { return maxCacheSize; }
    public final int getRequestTimeout() { return requestTimeout; }
    public final int getMaxRetries() { return maxRetries; }

    /**
     * Parses JSON string into RequestSettings; null if the string is not valid JSON.
     */
    public static RequestSettings parse(String json) {
        // Stays null only when constructing the JSONObject throws. A later exception, for example
        // from DomainHostManager, returns the partly filled object.
        RequestSettings settings = null;
        try {
            JSONObject json2 = new JSONObject(json);
            settings = new RequestSettings();
            settings.userAgent = json2.optString(keyUserAgent(), DomainHostManager.getInstance().monitorHost);
            settings.region = json2.optString(keyRegion(), DomainHostManager.getInstance().tcpMonitorHost);
            settings.maxCacheSize = json2.optInt(keyMaxCacheSize(), DomainHostManager.getInstance().tcpMonitorPort);
            // A missing key defaults to 1 here, although the field's initial value is 0.
            settings.enabled = json2.optInt(keyEnabled(), 1);
            // Values are taken as given: optInt does not check ranges, so zero or negative values
            // pass through.
            settings.requestTimeout = json2.optInt(keyRequestTimeout(), 30);
            settings.maxRetries = json2.optInt(keyMaxRetries(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settings;
    }

    /**
     * Each key method returns a JSON field name produced by StringDecryptor.decrypt with this
     * class's fixed key argument.
     */
    public static String keyUserAgent() {
        return StringDecryptor.decrypt("69030bb81c593656a90be139e8c21625", "c9b80fa9d7ca9418");
    }

    public static String keyMaxCacheSize() {
        return StringDecryptor.decrypt("3ca001f50d49c51d28a91b42690aa410", "c9b80fa9d7ca9418");
    }

    public static String keyRequestTimeout() {
        return StringDecryptor.decrypt("d93fa5e588b3051b99307e3c22e9dcf3", "c9b80fa9d7ca9418");
    }

    public static String keyRegion() {
        return StringDecryptor.decrypt("8a398738b516e4f4a25fa9ca4c3389aa", "c9b80fa9d7ca9418");
    }

    public static String keyEnabled() {
        return StringDecryptor.decrypt("d1d6249cc055642dd3632443e21e2d55", "c9b80fa9d7ca9418");
    }

    public static String keyMaxRetries() {
        return StringDecryptor.decrypt("0a7c09442f05b7a451d2434a89ea4ea0", "c9b80fa9d7ca9418");
    }
}
