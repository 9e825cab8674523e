/*
 * Holds four boolean flags and three long values, sets them with chainable setters, and converts
 * them to and from a JSONObject. toJson writes every field under keys from the JsonKey getters,
 * and fromJson reads them back through the plain Key getters with optBoolean and optLong, so
 * absent keys become false or 0. Each key getter decodes a constant on every call, and each plain
 * Key getter passes the same arguments as its JsonKey counterpart. ConfigProvider lets other code
 * hand out an instance without exposing how it is built.
 */
package com.bytedance.sdk.openadsdk.multipro.config;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class MultiProConfig {

    public boolean rewardReceived;

    public boolean mute;

    public boolean skipEnabled;

    public boolean clickable;

    /**
     * The three long fields are stored and serialized as given, with no unit or range check, and
     * fromJson sets them to 0 when a key is absent.
     */
    public long startTime;

    public long duration;

    public long timeout;

    /**
     * 提供 MultiProConfig 实例
     */
    public interface ConfigProvider {
        MultiProConfig getConfig();
    }

    /**
     * Each setter returns this so that calls can be chained, as fromJson does with a fresh
     * instance.
     */
    public MultiProConfig setClickable(boolean value) {
        clickable = value;
        return this;
    }

    public MultiProConfig setRewardReceived(boolean value) {
        rewardReceived = value;
        return this;
    }

    public MultiProConfig setMute(boolean value) {
        mute = value;
        return this;
    }

    public MultiProConfig setSkipEnabled(boolean value) {
        skipEnabled = value;
        return this;
    }

    public MultiProConfig setStartTime(long value) {
        startTime = value;
        return this;
    }

    public MultiProConfig setDuration(long value) {
        duration = value;
        return this;
    }

    public MultiProConfig setTimeout(long value) {
        timeout = value;
        return this;
    }

    /**
     * Any exception from put is swallowed, so the returned object keeps the fields added before
     * the failure and omits the rest rather than throwing.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // Keys come from the JsonKey getters. fromJson reads through the plain Key getters,
            // which pass identical decrypt arguments, and that is what makes the round trip line
            // up.
            object.put(getRewardReceivedJsonKey(), rewardReceived);
            object.put(getMuteJsonKey(), mute);
            object.put(getSkipEnabledJsonKey(), skipEnabled);
            object.put(getStartTimeJsonKey(), startTime);
            object.put(getDurationJsonKey(), duration);
            object.put(getTimeoutJsonKey(), timeout);
            object.put(getClickableJsonKey(), clickable);
        } catch (Exception e) {
        }

        return object;
    }

    /**
     * A null argument yields null rather than a default config, so callers must check the result.
     */
    public static MultiProConfig fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        MultiProConfig multiProConfig = new MultiProConfig();
        // optBoolean and optLong return false and 0 for a missing or unconvertible value, so
        // partial JSON gives defaults instead of failing. For example, an empty object produces
        // all flags false and startTime, duration and timeout all 0.
        multiProConfig.setRewardReceived(json.optBoolean(getRewardReceivedKey()));
        multiProConfig.setMute(json.optBoolean(getMuteKey()));
        multiProConfig.setSkipEnabled(json.optBoolean(getSkipEnabledKey()));
        multiProConfig.setStartTime(json.optLong(getStartTimeKey()));
        multiProConfig.setDuration(json.optLong(getDurationKey()));
        multiProConfig.setTimeout(json.optLong(getTimeoutKey()));
        // Clickable is read last but set independently, so the order of these calls does not
        // matter.
        multiProConfig.setClickable(json.optBoolean(getClickableKey()));
        return multiProConfig;
    }

    /**
     * Each plain Key getter passes exactly the same arguments to decrypt as its matching JsonKey
     * getter. Changing one without the other would make fromJson miss values written by toJson.
     */
    public static String getTimeoutKey() {
        return StringDecryptor.decrypt("6d2145a23c6092a8051eed9f5f662da0f614a28873c63be98fa4830fffd76386",
                "01c825072e7a191b");
    }

    public static String getSkipEnabledJsonKey() {
        return StringDecryptor.decrypt("8235d70641f95bbfd83e50e57c6c9f435277b1f28f315702cf93fe54e4ed5c91",
                "01c825072e7a191b");
    }

    public static String getStartTimeKey() {
        return StringDecryptor.decrypt("e1bcba2c4ac7356933eec28b4b12fb7e", "01c825072e7a191b");
    }

    public static String getMuteKey() {
        return StringDecryptor.decrypt("0097ae5def7224821d752ef6f5b1fcefb6691c3708aa4e360049be38b6314d00",
                "01c825072e7a191b");
    }

    public static String getDurationKey() {
        return StringDecryptor.decrypt("f7ad7408fc3a3dc0e5c84c3cbe91818fabb85a1eb544eabfbfc3e9d12eb88c85",
                "01c825072e7a191b");
    }

    public static String getDurationJsonKey() {
        return StringDecryptor.decrypt("f7ad7408fc3a3dc0e5c84c3cbe91818fabb85a1eb544eabfbfc3e9d12eb88c85",
                "01c825072e7a191b");
    }

    public static String getRewardReceivedKey() {
        return StringDecryptor.decrypt("04ac733142d139c10891ce33605f3520", "01c825072e7a191b");
    }

    public static String getRewardReceivedJsonKey() {
        return StringDecryptor.decrypt("04ac733142d139c10891ce33605f3520", "01c825072e7a191b");
    }

    public static String getClickableKey() {
        return StringDecryptor.decrypt("09459faaf7132339c3ab14c3380a149d", "01c825072e7a191b");
    }

    public static String getTimeoutJsonKey() {
        return StringDecryptor.decrypt("6d2145a23c6092a8051eed9f5f662da0f614a28873c63be98fa4830fffd76386",
                "01c825072e7a191b");
    }

    public static String getClickableJsonKey() {
        return StringDecryptor.decrypt("09459faaf7132339c3ab14c3380a149d", "01c825072e7a191b");
    }

    public static String getSkipEnabledKey() {
        return StringDecryptor.decrypt("8235d70641f95bbfd83e50e57c6c9f435277b1f28f315702cf93fe54e4ed5c91",
                "01c825072e7a191b");
    }

    public static String getStartTimeJsonKey() {
        return StringDecryptor.decrypt("e1bcba2c4ac7356933eec28b4b12fb7e", "01c825072e7a191b");
    }

    public static String getMuteJsonKey() {
        return StringDecryptor.decrypt("0097ae5def7224821d752ef6f5b1fcefb6691c3708aa4e360049be38b6314d00",
                "01c825072e7a191b");
    }
}
