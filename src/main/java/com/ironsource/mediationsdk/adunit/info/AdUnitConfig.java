/*
 * Holds one ad unit's configuration: placement id, payload, name, extras, three instance-name
 * lists, impression data and a priority range. The JSON constructor reads these through the static
 * key getters. Any exception it meets marks the object invalid and keeps whatever was assigned
 * before the failure. withPlacement hands out per-placement copies of the impression data. A set
 * of static lookups maps IronSource.AD_UNIT values to numeric event codes, logging a warning and
 * returning 510 for units they do not cover.
 */
package com.ironsource.mediationsdk.adunit.info;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.c_2;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdUnitConfig {
    /**
     * Key of the list, inside the instances object, that fills blacklist.
     */
    public static String getBlacklistKey() {
        return StringDecryptor.decrypt("751cbc3a4c5ccefaa72752dac744d7e6", "a1f712dc5ea32a53");
    }

    /**
     * Fallback for name when the config has no name key.
     */
    public static String getDefaultNameValue() {
        return StringDecryptor.decrypt("829a210bef8da92b9380e5e6c6680095", "a1f712dc5ea32a53");
    }

    /**
     * Key of the list, inside the instances object, that fills excludedInstances.
     */
    public static String getExcludedKey() {
        return StringDecryptor.decrypt("090f2cf804de5d0bbe98cc6a4a6fcf7b", "a1f712dc5ea32a53");
    }

    /**
     * Macro name that withPlacement replaces with the placement string in its copy of the
     * impression data.
     */
    public static String getParamForMax() {
        return StringDecryptor.decrypt("4456a82c70eb2c3d64c8fc2ea15998126cf40dbecb99b518a9889a552dd90669", "a1f712dc5ea32a53");
    }

    /**
     * Key of the optional extras object.
     */
    public static String getExtrasKey() {
        return StringDecryptor.decrypt("b69133f69616a841f0b831936e2eadc4", "a1f712dc5ea32a53");
    }

    /**
     * Key of the optional impression object, which is combined with the caller's impression
     * defaults.
     */
    public static String getImpressionKey() {
        return StringDecryptor.decrypt("ff8d6f0549620951a0e10c5d647bec2d", "a1f712dc5ea32a53");
    }

    /**
     * Key of the nested object that holds the whitelist, blacklist and excluded lists; without it
     * all three stay empty.
     */
    public static String getInstancesKey() {
        return StringDecryptor.decrypt("46cd7260623c76de700973a1931b6c4f", "a1f712dc5ea32a53");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("5beabba82d78a80a44a9478b28af7549", "a1f712dc5ea32a53");
    }

    /**
     * Key of an object payload, read only when the string payload key is absent.
     */
    public static String getObjectPayloadKey() {
        return StringDecryptor.decrypt("e4737e9a045eb39c144c0ade1b694fc8", "a1f712dc5ea32a53");
    }

    public static String getPayloadKey() {
        return StringDecryptor.decrypt("6f7e242c975ac701fe59806f2c78581d", "a1f712dc5ea32a53");
    }

    /**
     * Key of the placement id; if it is missing, placementId stays null.
     */
    public static String getPlacementIdKey() {
        return StringDecryptor.decrypt("28a0dd7ad1f777df52148de4671e8df2", "a1f712dc5ea32a53");
    }

    /**
     * Key read inside the priority-override object to set maxPriority.
     */
    public static String getPriorityKey() {
        return StringDecryptor.decrypt("f48cfa00c63880bff008c56e664d2f06", "a1f712dc5ea32a53");
    }

    /**
     * Key of the optional object that overrides the default priority range.
     */
    public static String getPriorityOverrideKey() {
        return StringDecryptor.decrypt("a72c3da6ba56d82ba969b3c9ed481588", "a1f712dc5ea32a53");
    }

    public static String getWhitelistKey() {
        return StringDecryptor.decrypt("2b2a58e09e9a2b51a0695da1f5360161", "a1f712dc5ea32a53");
    }

    /**
     * Prefixed to the exception message logged when JSON parsing fails.
     */
    public static String getErrorPrefix() {
        return StringDecryptor.decrypt("84742b5517b61f3a25628d7de7aea437", "a1f712dc5ea32a53");
    }

    /**
     * Returns the same text as the other five code warnings, since all six pass identical
     * arguments; getImpressionCode appends the unit to it.
     */
    public static String getImpressionCodeWarning() {
        return StringDecryptor.decrypt("00cdb2ad41638b5b851956e5d8f61a6add859801b250d64b42144ec64111db9b", "a1f712dc5ea32a53");
    }

    public static String getLoadCodeWarning() {
        return StringDecryptor.decrypt("00cdb2ad41638b5b851956e5d8f61a6add859801b250d64b42144ec64111db9b", "a1f712dc5ea32a53");
    }

    public static String getShowCodeWarning() {
        return StringDecryptor.decrypt("00cdb2ad41638b5b851956e5d8f61a6add859801b250d64b42144ec64111db9b", "a1f712dc5ea32a53");
    }

    public static String getReadyCodeWarning() {
        return StringDecryptor.decrypt("00cdb2ad41638b5b851956e5d8f61a6add859801b250d64b42144ec64111db9b", "a1f712dc5ea32a53");
    }

    public static String getCloseCodeWarning() {
        return StringDecryptor.decrypt("00cdb2ad41638b5b851956e5d8f61a6add859801b250d64b42144ec64111db9b", "a1f712dc5ea32a53");
    }

    public static String getFailCodeWarning() {
        return StringDecryptor.decrypt("00cdb2ad41638b5b851956e5d8f61a6add859801b250d64b42144ec64111db9b", "a1f712dc5ea32a53");
    }

    private final List<String> blacklist;
    private final List<String> excludedInstances;
    /**
     * Null unless the config holds a JSON object under the extras key, because optJSONObject
     * returns null otherwise.
     */
    private JSONObject extras = null;
    /**
     * Stays null in the placement-id constructor, or when parsing fails before it is built.
     * withPlacement then returns null.
     */
    private ImpressionData impressionData;
    /**
     * All priorities are -1 until the JSON constructor sets them from defaultPriority and the
     * override object.
     */
    private int maxPriority;
    private int minPriority;
    private String name;
    private String payload;
    private String placementId;
    private int priority;
    /**
     * False only when the JSON constructor caught an exception.
     */
    private boolean valid;
    private final List<String> whitelist;

    /**
     * Builds a config with only the placement id set. Lists are empty, priorities are -1,
     * impressionData is null and valid is true.
     */
    public AdUnitConfig(String placementId) {
        this.placementId = null;
        this.payload = "";
        this.name = "";
        this.priority = -1;
        this.maxPriority = -1;
        this.minPriority = -1;
        this.whitelist = new ArrayList();
        this.blacklist = new ArrayList();
        this.excludedInstances = new ArrayList();
        this.impressionData = null;
        this.valid = true;
        this.placementId = placementId;
    }

    /**
     * Appends the strings c_2.a returns for the array under key, and does nothing if the key is
     * absent. A non-array value throws JSONException, which the calling constructor turns into
     * valid = false.
     */
    private static void readStringList(JSONObject json, String key, List<String> list) throws JSONException {
        if (json.has(key)) {
            list.addAll(c_2.a(json.getJSONArray(key)));
        }
    }

    public AdUnitConfig(JSONObject config) {
        // Same as the full constructor with priority -1 and no impression defaults.
        this(config, -1, null);
    }

    public AdUnitConfig(JSONObject config, int defaultPriority, JSONObject impressionDefaults) {
        // The keys are read once here because name is looked up again for the override object.
        String instancesKey = getInstancesKey();
        String nameKey = getNameKey();
        String objectPayloadKey = getObjectPayloadKey();
        String payloadKey = getPayloadKey();
        String placementIdKey = getPlacementIdKey();
        this.placementId = null;
        this.payload = "";
        this.name = "";
        this.priority = -1;
        this.maxPriority = -1;
        this.minPriority = -1;
        this.whitelist = new ArrayList();
        this.blacklist = new ArrayList();
        this.excludedInstances = new ArrayList();
        this.impressionData = null;
        this.valid = true;
        // Fields assigned before a failure keep their values. Example: if the instances value is a
        // string, getJSONObject throws. placementId, payload, extras and name are already set, but
        // the lists stay empty, impressionData stays null and all priorities stay -1 instead of
        // taking defaultPriority.
        try {
            if (config.has(placementIdKey)) {
                this.placementId = config.getString(placementIdKey);
            }
            // A string payload wins over an object payload; an object payload is stored as its
            // JSON text.
            if (config.has(payloadKey)) {
                this.payload = config.getString(payloadKey);
            } else if (config.has(objectPayloadKey)) {
                this.payload = config.getJSONObject(objectPayloadKey).toString();
            }
            this.extras = config.optJSONObject(getExtrasKey());
            this.name = config.optString(nameKey, getDefaultNameValue());
            if (config.has(instancesKey)) {
                JSONObject instances = config.getJSONObject(instancesKey);
                readStringList(instances, getWhitelistKey(), this.whitelist);
                readStringList(instances, getBlacklistKey(), this.blacklist);
                readStringList(instances, getExcludedKey(), this.excludedInstances);
            }
            // Built even when the config has no impression object; c_2.a then receives null as its
            // second argument, and impressionDefaults can also be null.
            this.impressionData = new ImpressionData(c_2.a(impressionDefaults, config.optJSONObject(getImpressionKey())));
            JSONObject priorityOverride = config.optJSONObject(getPriorityOverrideKey());
            // Example: defaultPriority 3 with an override object holding only the priority key as
            // 5 gives priority 3, maxPriority 5, and minPriority 5 because it falls back to the
            // new max.
            this.priority = defaultPriority;
            this.maxPriority = defaultPriority;
            this.minPriority = defaultPriority;
            if (priorityOverride != null) {
                this.maxPriority = priorityOverride.optInt(getPriorityKey(), defaultPriority);
                this.minPriority = priorityOverride.optInt(nameKey, this.maxPriority);
            }
        } catch (Exception exception) {
            this.valid = false;
            IronLog.INTERNAL.error(getErrorPrefix() + exception.getMessage());
        }
    }

    /**
     * Returns a fresh copy per call, so replacing the macro never alters the stored impression
     * data.
     */
    public ImpressionData withPlacement(String placement) {
        ImpressionData source = this.impressionData;
        if (source != null) {
            ImpressionData copy = new ImpressionData(source);
            copy.replaceMacroForPlacementWithValue(getParamForMax(), placement);
            return copy;
        }
        return null;
    }

    public static int getImpressionCode(IronSource.AD_UNIT adUnit) {
        // Interstitial and rewarded video share 524. Any other value, including null, logs a
        // warning with the unit appended and returns 510.
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL || adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 524;
        }
        if (adUnit == IronSource.AD_UNIT.BANNER) {
            return 604;
        }
        if (adUnit == IronSource.AD_UNIT.NATIVE_AD) {
            return 704;
        }
        IronLog logger = IronLog.INTERNAL;
        logger.warning(getImpressionCodeWarning() + adUnit);
        return 510;
    }

    /**
     * Maps the unit to a load code. A null or unlisted unit gets a warning and 510.
     */
    public static int getLoadCode(IronSource.AD_UNIT adUnit) {
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1040;
        }
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1041;
        }
        if (adUnit == IronSource.AD_UNIT.BANNER) {
            return 612;
        }
        if (adUnit == IronSource.AD_UNIT.NATIVE_AD) {
            return 712;
        }
        IronLog logger = IronLog.INTERNAL;
        logger.warning(getLoadCodeWarning() + adUnit);
        return 510;
    }

    /**
     * Maps the unit to a show code. A null or unlisted unit gets a warning and 510.
     */
    public static int getShowCode(IronSource.AD_UNIT adUnit) {
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1021;
        }
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1020;
        }
        if (adUnit == IronSource.AD_UNIT.BANNER) {
            return 1019;
        }
        if (adUnit == IronSource.AD_UNIT.NATIVE_AD) {
            return 1018;
        }
        IronLog logger = IronLog.INTERNAL;
        logger.warning(getShowCodeWarning() + adUnit);
        return 510;
    }

    /**
     * Covers only rewarded video and interstitial; banner and native ads fall through to the
     * warning and 510.
     */
    public static int getReadyCode(IronSource.AD_UNIT adUnit) {
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1027;
        }
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1037;
        }
        IronLog logger = IronLog.INTERNAL;
        logger.warning(getReadyCodeWarning() + adUnit);
        return 510;
    }

    /**
     * Like getReadyCode, only rewarded video and interstitial have their own codes.
     */
    public static int getCloseCode(IronSource.AD_UNIT adUnit) {
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1042;
        }
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1043;
        }
        IronLog logger = IronLog.INTERNAL;
        logger.warning(getCloseCodeWarning() + adUnit);
        return 510;
    }

    /**
     * Maps the unit to a fail code, covering all four listed units; anything else gets a warning
     * and 510.
     */
    public static int getFailCode(IronSource.AD_UNIT adUnit) {
        if (adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            return 1024;
        }
        if (adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            return 1035;
        }
        if (adUnit == IronSource.AD_UNIT.BANNER) {
            return 1044;
        }
        if (adUnit == IronSource.AD_UNIT.NATIVE_AD) {
            return 1045;
        }
        IronLog logger = IronLog.INTERNAL;
        logger.warning(getFailCodeWarning() + adUnit);
        return 510;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getPayload() {
        return this.payload;
    }

    public JSONObject getExtras() {
        return this.extras;
    }

    public String getName() {
        return this.name;
    }

    public int getMaxPriority() {
        return this.maxPriority;
    }

    public int getMinPriority() {
        return this.minPriority;
    }

    /**
     * Returns the live list, so a caller's changes alter this config.
     */
    public List<String> getWhitelist() {
        return this.whitelist;
    }

    public List<String> getBlacklist() {
        return this.blacklist;
    }

    public List<String> getExcludedInstances() {
        return this.excludedInstances;
    }

    public boolean isValid() {
        return this.valid;
    }
}
