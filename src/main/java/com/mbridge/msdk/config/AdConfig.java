/*
 * Holds one ad configuration record as mutable fields and converts it to and from JSON. Instances
 * come from factory methods that each preset a different group of fields, or from fromJson, which
 * parses a string and also registers the resource URL in SdkController.stringMap under the config
 * id. toJson writes fields under keys that match fromJson's for the fields both handle, and
 * toString gives a short text form. Getters read fields directly, and a few setters change paging,
 * sound mode, placement name and config id after creation.
 */
package com.mbridge.msdk.config;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Fields are plain mutable state that factories and fromJson assign directly rather than through
 * setters, so what a getter returns depends on which creator built the instance.
 */
public final class AdConfig {
    private int retryCount;
    private int pageLimit;
    private int pageOffset;
    private int loadMode;
    private int fillPolicy;
    private int slotIndex;
    private int extraMode;
    private int extraFlag;
    private String configId;
    private String label;
    /**
     * Null until createDefault, createLegacy or fromJson assigns a list; getPriorityList hands out
     * this same list, so a caller that edits it changes what toJson and toString later emit.
     */
    private List<Integer> priorityList;
    private long timestamp;
    /**
     * Same ownership as priorityList; createDefault fills it with 8 twice, createLegacy with a
     * single 30, and fromJson replaces it only when the JSON array is present and non-empty.
     */
    private List<Integer> backupList;
    private int status;
    private int connectTimeout;
    private int readTimeout;
    private int retryInterval;
    private String extraData;
    private int displayMode;
    private int soundMode;
    private int cacheTtl;
    private long expireSeconds;
    private String payload;
    private int payloadType;
    private long maxAgeSeconds;
    private long minIntervalSeconds;
    /**
     * From here down each field has an initializer, so create() and createSilent yield these
     * values; fromJson passes the same numbers as fallbacks for each of them except version, which
     * it reads without one, so a missing version key gives 0, not 1.
     */
    private int delaySeconds = 30;
    private int version = 1;
    private int prefetchCount = 1;
    private int refreshInterval = 5000;
    private int sessionTimeout = 60;
    private String placementName = "";
    private int maxRetries = 10;
    private int loadTimeout = 60;
    private String resourceUrl = "";
    private String description = "";
    private String iconUrl = "";
    private int strategy = 1;
    private int maxItems = 100;
    private int flags = 0;

    /**
     * Only initializers apply here: both lists, configId, label, payload and extraData stay null
     * and every number without an initializer is 0.
     */
    public static AdConfig create() {
        return new AdConfig();
    }

    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final int getSessionTimeout() {
        return this.sessionTimeout;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getFillPolicy() {
        return this.fillPolicy;
    }

    public final int getMaxItems() {
        return this.maxItems;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getLoadMode() {
        return this.loadMode;
    }

    public final long getExpireSeconds() {
        return this.expireSeconds;
    }

    public final int getSoundMode() {
        return this.soundMode;
    }

    public final int getCacheTtl() {
        return this.cacheTtl;
    }

    public final int getRetryInterval() {
        return this.retryInterval;
    }

    public final int getPrefetchCount() {
        return this.prefetchCount;
    }

    public final int getRefreshInterval() {
        return this.refreshInterval;
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }

    public final int getReadTimeout() {
        return this.readTimeout;
    }

    public final List<Integer> getPriorityList() {
        return this.priorityList;
    }

    public final List<Integer> getBackupList() {
        return this.backupList;
    }

    /**
     * Builds a fresh JSONObject on each call; each list goes in as a JSONArray only when it is
     * non-null and non-empty, so an empty list and a null list both leave its key out.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Any exception from a put is caught, printed and swallowed, so the caller gets the keys
        // added before the failure rather than an error.
        try {
            List<Integer> list = this.priorityList;
            List<Integer> list2;
            JSONArray jSONArray;
            if (list != null && list.size() > 0) {
                list2 = this.priorityList;
                int size = list2.size();
                jSONArray = new JSONArray();
                for (int i = 0; i < size; i++) {
                    jSONArray.put(list2.get(i));
                }
                jSONObject.put(StringDecryptor.decrypt("efb743277502145ed4b1a08bb76e5c4d", "f31e02c1e57f022b"), jSONArray);
            }
            List<Integer> list3 = this.backupList;
            if (list3 != null && list3.size() > 0) {
                List<Integer> list4 = this.backupList;
                int size = list4.size();
                JSONArray jSONArray2 = new JSONArray();
                for (int i = 0; i < size; i++) {
                    jSONArray2.put(list4.get(i));
                }
                jSONObject.put(StringDecryptor.decrypt("dfe46efc9e5333e16b5d2ba62694320791a7212ad21091ea802f7c5f04ddfab4", "f31e02c1e57f022b"), jSONArray2);
            }
            // Scalars are written unconditionally; for String fields such as configId, payload and
            // extraData, JSONObject.put with a null value removes the key, so output from a
            // create() instance has no configId entry.
            jSONObject.put(StringDecryptor.decrypt("5444c176fa6babd822ee91f978710637", "f31e02c1e57f022b"), status);
            jSONObject.put(StringDecryptor.decrypt("4fed95a7d3339a4dd86da104a896fecc", "f31e02c1e57f022b"), connectTimeout);
            jSONObject.put(StringDecryptor.decrypt("cb7a523ae7322ac9c47476c275c14985", "f31e02c1e57f022b"), readTimeout);
            jSONObject.put(StringDecryptor.decrypt("34e2371679e04301d8384c801c61d2b9", "f31e02c1e57f022b"), retryInterval);
            jSONObject.put(StringDecryptor.decrypt("503fcc5fa5558545dc25fe281e8e6f9f", "f31e02c1e57f022b"), timestamp);
            jSONObject.put(StringDecryptor.decrypt("b4e6c6961a2ffbadcdad401bf5298c16", "f31e02c1e57f022b"), version);
            jSONObject.put(StringDecryptor.decrypt("216f14077d657b31ebe96e54b8cf2a24", "f31e02c1e57f022b"), expireSeconds);
            jSONObject.put(StringDecryptor.decrypt("e823e8183f23f68c5d4eb7fec4e33b9b", "f31e02c1e57f022b"), soundMode);
            jSONObject.put(StringDecryptor.decrypt("4a4bf31e0ae332a6d1a365983a73474c", "f31e02c1e57f022b"), cacheTtl);
            jSONObject.put(StringDecryptor.decrypt("8b6a098577c884fcbef51ca8a01f483d", "f31e02c1e57f022b"), payload);
            jSONObject.put(StringDecryptor.decrypt("d22c5800d329ac4c5ddaa344ad9ede10", "f31e02c1e57f022b"), payloadType);
            jSONObject.put(StringDecryptor.decrypt("bfe4533650b7dab2dce2d2a93e7d0caa", "f31e02c1e57f022b"), maxAgeSeconds);
            jSONObject.put(StringDecryptor.decrypt("de7591a1e55a8f707eb414b8a5c07949", "f31e02c1e57f022b"), minIntervalSeconds);
            // flags, prefetchCount, refreshInterval, delaySeconds, resourceUrl and iconUrl are not
            // written here, so parsing this output with fromJson restores those from its fallbacks
            // and registers an empty resource URL for the id.
            jSONObject.put(StringDecryptor.decrypt("720504338295fdf209c93526c876ba41", "f31e02c1e57f022b"), maxItems);
            jSONObject.put(StringDecryptor.decrypt("20667190eccc8843ea754f3929a7a726", "f31e02c1e57f022b"), loadMode);
            jSONObject.put(StringDecryptor.decrypt("657d2ed373240c9088ffd696011c06d5", "f31e02c1e57f022b"), fillPolicy);
            jSONObject.put(StringDecryptor.decrypt("2f7c6cf532aeae5601c45bbe37c72a67", "f31e02c1e57f022b"), displayMode);
            jSONObject.put(StringDecryptor.decrypt("750454fe31c231a2410639b65bf220a8", "f31e02c1e57f022b"), extraData);
            jSONObject.put(StringDecryptor.decrypt("6b694ca136a45c79c6112244565f90e5", "f31e02c1e57f022b"), slotIndex);
            jSONObject.put(StringDecryptor.decrypt("a18451bda4dd22484d5bfe2bc19ad763", "f31e02c1e57f022b"), extraMode);
            jSONObject.put(StringDecryptor.decrypt("e00c23593cb9eac1b38a9db91da98a1d", "f31e02c1e57f022b"), extraFlag);
            jSONObject.put(StringDecryptor.decrypt("155bc9f2a3cce7c6e647274964776995", "f31e02c1e57f022b"), retryCount);
            jSONObject.put(StringDecryptor.decrypt("afd155d197966bb0a86e45796d87052b", "f31e02c1e57f022b"), sessionTimeout);
            // pageOffset and pageLimit are written, but fromJson reads neither, so after a round
            // trip they are 0 until setPageOffset or setPageLimit is called.
            jSONObject.put(StringDecryptor.decrypt("e330781bcdb98774ab56069174936496", "f31e02c1e57f022b"), pageOffset);
            jSONObject.put(StringDecryptor.decrypt("15c58906da78dcef76d52ea2bae8d27a", "f31e02c1e57f022b"), pageLimit);
            jSONObject.put(StringDecryptor.decrypt("4b79d98748416615d81c36ad92c08b3a", "f31e02c1e57f022b"), strategy);
            jSONObject.put(StringDecryptor.decrypt("9696e9e5c3756239ceb2cbaa4e5c483a", "f31e02c1e57f022b"), configId);
            jSONObject.put(StringDecryptor.decrypt("a950f8a0fb75740c90d37314782e97d6", "f31e02c1e57f022b"), placementName);
            jSONObject.put(StringDecryptor.decrypt("e77154f6782750aa51730baaa5618bf6", "f31e02c1e57f022b"), maxRetries);
            jSONObject.put(StringDecryptor.decrypt("f47729274aa89124a52ba1b279c6525e", "f31e02c1e57f022b"), loadTimeout);
            jSONObject.put(StringDecryptor.decrypt("b9e354a03e7feb86d0a427150cfb09f2", "f31e02c1e57f022b"), description);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    @Override
    public final String toString() {
        List<Integer> list = this.priorityList;
        String sb = "";
        if (list != null && list.size() > 0) {
            for (Object next : this.priorityList) {
                sb = sb + next + StringDecryptor.decrypt("185dcdaf1e569191cc4dc608ba913fff", "f31e02c1e57f022b");
            }
        }
        // Order is a prefix, version, a second fixed string, configId, a third fixed string,
        // label, then the priority text; null fields such as label are appended as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("3b47cb7c7b52f902f601ee6d3d01941e", "f31e02c1e57f022b"));
        stringBuilder.append(this.version);
        stringBuilder.append(StringDecryptor.decrypt("34728dab3b3543591642ff1e7d1b7fd0", "f31e02c1e57f022b"));
        stringBuilder.append(this.configId);
        stringBuilder.append(StringDecryptor.decrypt("bb4820a592bc69f6d173a02f71274a49d14433c17b78a894e9ab52f9e1e155e6", "f31e02c1e57f022b"));
        stringBuilder.append(this.label);
        stringBuilder.append(sb);
        return stringBuilder.toString();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final int getLoadTimeout() {
        return this.loadTimeout;
    }

    /**
     * Returns extraData, which fromJson fills with an empty string when its key is missing but
     * which stays null on instances from the factory methods.
     */
    public final String getCustomData() {
        return this.extraData;
    }

    /**
     * Returns placementName, the value setPlacementName writes, fromJson reads and toJson emits;
     * it is an empty string by default.
     */
    public final String getAppKeyName() {
        return this.placementName;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Starts from the initializers and sets both timeouts to -2, retryInterval 5, expireSeconds
     * 3600, cacheTtl 2, soundMode 1 and loadMode 1; maxItems, flags, fillPolicy, sessionTimeout,
     * maxRetries and loadTimeout are assigned the values their initializers already gave them.
     */
    public static AdConfig createDefault(String configId) {
        AdConfig adConfig = new AdConfig();
        List<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(1));
        List<Integer> arrayList2 = new ArrayList<>();
        // The same boxed 8 is added twice, so backupList has size 2 with equal entries and toJson
        // writes it as a two-element array.
        Integer valueOf = Integer.valueOf(8);
        arrayList2.add(valueOf);
        arrayList2.add(valueOf);
        adConfig.version = 1;
        adConfig.configId = configId;
        adConfig.priorityList = arrayList;
        adConfig.backupList = arrayList2;
        adConfig.status = 1;
        adConfig.readTimeout = -2;
        adConfig.connectTimeout = -2;
        adConfig.retryInterval = 5;
        adConfig.expireSeconds = 3600;
        adConfig.cacheTtl = 2;
        adConfig.soundMode = 1;
        adConfig.maxItems = 100;
        adConfig.flags = 0;
        adConfig.loadMode = 1;
        adConfig.fillPolicy = 0;
        adConfig.sessionTimeout = 60;
        adConfig.maxRetries = 10;
        adConfig.loadTimeout = 60;
        return adConfig;
    }

    /**
     * Differs from createDefault in backupList holding one 30, soundMode 3, and loadMode staying
     * 0, because loadMode has no initializer and is not assigned here.
     */
    public static AdConfig createLegacy(String configId) {
        AdConfig adConfig = new AdConfig();
        try {
            List<Integer> arrayList = new ArrayList<>();
            arrayList.add(Integer.valueOf(1));
            adConfig.priorityList = arrayList;
            // A new list is made before the second add so priorityList and backupList are separate
            // instances.
            arrayList = new ArrayList<>();
            arrayList.add(Integer.valueOf(30));
            adConfig.backupList = arrayList;
            adConfig.configId = configId;
            adConfig.version = 1;
            adConfig.status = 1;
            adConfig.readTimeout = -2;
            adConfig.connectTimeout = -2;
            adConfig.retryInterval = 5;
            adConfig.expireSeconds = 3600;
            adConfig.cacheTtl = 2;
            adConfig.soundMode = 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adConfig;
    }

    /**
     * Leaves both lists null, so toJson omits both array keys and toString prints no priority
     * text; the timeouts are 1 here rather than the -2 the other two presets use.
     */
    public static AdConfig createMinimal(String configId) {
        AdConfig adConfig = new AdConfig();
        try {
            adConfig.configId = configId;
            adConfig.version = 1;
            adConfig.status = 1;
            adConfig.retryInterval = 5;
            adConfig.readTimeout = 1;
            adConfig.connectTimeout = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adConfig;
    }

    /**
     * pageLimit is assigned nowhere else in this class, so it is 0 until this is called.
     */
    public final void setPageLimit(int adConfig) {
        this.pageLimit = adConfig;
    }

    public final void setPageOffset(int adConfig) {
        this.pageOffset = adConfig;
    }

    /**
     * Overrides whatever the creator chose, for example 1 from createDefault or 3 from
     * createLegacy.
     */
    public final void setSoundMode(int adConfig) {
        this.soundMode = adConfig;
    }

    public final void setPlacementName(String adConfig) {
        this.placementName = adConfig;
    }

    /**
     * Null or empty input returns null because no object is created; any other input always
     * returns an instance, even when parsing fails.
     */
    public static AdConfig fromJson(String json) {
        AdConfig adConfig = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                adConfig = new AdConfig();
                // The object already exists, so if this parse throws the catch returns a config
                // holding only create() values.
                JSONObject jSONObject = new JSONObject(json);
                // optString gives an empty string for a missing key, so configId is not null after
                // this line when the parse succeeded.
                adConfig.configId = jSONObject.optString(StringDecryptor.decrypt("9696e9e5c3756239ceb2cbaa4e5c483a", "f31e02c1e57f022b"));
                // The map entry below is written before any later field is read, so an exception
                // further down still leaves it registered; a missing key registers an empty string
                // for the id.
                adConfig.resourceUrl = jSONObject.optString(StringDecryptor.decrypt("bba60695b45934d0325571ed3828a094", "f31e02c1e57f022b"));
                // register the resource URL under this config id
                SdkController.stringMap.put(adConfig.configId, adConfig.resourceUrl);
                adConfig.iconUrl = jSONObject.optString(StringDecryptor.decrypt("d4fe5da750e4720ce19b570d30b241bb", "f31e02c1e57f022b"));
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptor.decrypt("efb743277502145ed4b1a08bb76e5c4d", "f31e02c1e57f022b"));
                // An absent or empty array keeps priorityList null; elements optInt cannot read as
                // numbers become 0, so [1, "x"] gives [1, 0].
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    List<Integer> arrayList = new ArrayList<>();
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        arrayList.add(Integer.valueOf(optJSONArray.optInt(i2)));
                    }
                    adConfig.priorityList = arrayList;
                }
                optJSONArray = jSONObject.optJSONArray(StringDecryptor.decrypt("dfe46efc9e5333e16b5d2ba62694320791a7212ad21091ea802f7c5f04ddfab4", "f31e02c1e57f022b"));
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    List<Integer> arrayList2 = new ArrayList<>();
                    for (int i3 = 0; i3 < optJSONArray.length(); i3++) {
                        arrayList2.add(Integer.valueOf(optJSONArray.optInt(i3)));
                    }
                    adConfig.backupList = arrayList2;
                }
                // Keys read without a fallback, such as status, the two timeouts, retryInterval,
                // version and payloadType, become 0 when missing; keys read with one take that
                // value instead.
                adConfig.status = jSONObject.optInt(StringDecryptor.decrypt("5444c176fa6babd822ee91f978710637", "f31e02c1e57f022b"));
                adConfig.connectTimeout = jSONObject.optInt(StringDecryptor.decrypt("4fed95a7d3339a4dd86da104a896fecc", "f31e02c1e57f022b"));
                adConfig.readTimeout = jSONObject.optInt(StringDecryptor.decrypt("cb7a523ae7322ac9c47476c275c14985", "f31e02c1e57f022b"));
                adConfig.retryInterval = jSONObject.optInt(StringDecryptor.decrypt("34e2371679e04301d8384c801c61d2b9", "f31e02c1e57f022b"));
                adConfig.prefetchCount = jSONObject.optInt(StringDecryptor.decrypt("84b14f6bd3286b27d68b69d16c2bafe1", "f31e02c1e57f022b"), 1);
                adConfig.refreshInterval = jSONObject.optInt(StringDecryptor.decrypt("f143f594fd81625c8757429e12c584ab", "f31e02c1e57f022b"), 5000);
                adConfig.timestamp = jSONObject.optLong(StringDecryptor.decrypt("503fcc5fa5558545dc25fe281e8e6f9f", "f31e02c1e57f022b"));
                adConfig.version = jSONObject.optInt(StringDecryptor.decrypt("b4e6c6961a2ffbadcdad401bf5298c16", "f31e02c1e57f022b"));
                // Missing expiry, age and interval keys fall back to 3600, 86400 and 300 seconds.
                adConfig.expireSeconds = jSONObject.optLong(StringDecryptor.decrypt("216f14077d657b31ebe96e54b8cf2a24", "f31e02c1e57f022b"), 3600);
                adConfig.soundMode = jSONObject.optInt(StringDecryptor.decrypt("e823e8183f23f68c5d4eb7fec4e33b9b", "f31e02c1e57f022b"), 0);
                adConfig.cacheTtl = jSONObject.optInt(StringDecryptor.decrypt("4a4bf31e0ae332a6d1a365983a73474c", "f31e02c1e57f022b"), 2);
                adConfig.payload = jSONObject.optString(StringDecryptor.decrypt("8b6a098577c884fcbef51ca8a01f483d", "f31e02c1e57f022b"));
                adConfig.payloadType = jSONObject.optInt(StringDecryptor.decrypt("d22c5800d329ac4c5ddaa344ad9ede10", "f31e02c1e57f022b"));
                adConfig.maxAgeSeconds = jSONObject.optLong(StringDecryptor.decrypt("bfe4533650b7dab2dce2d2a93e7d0caa", "f31e02c1e57f022b"), 86400);
                adConfig.minIntervalSeconds = jSONObject.optLong(StringDecryptor.decrypt("de7591a1e55a8f707eb414b8a5c07949", "f31e02c1e57f022b"), 300);
                adConfig.maxItems = jSONObject.optInt(StringDecryptor.decrypt("720504338295fdf209c93526c876ba41", "f31e02c1e57f022b"), 100);
                adConfig.flags = jSONObject.optInt(StringDecryptor.decrypt("c50a9d6c7979e7593dd7eb5ca28bf2f3", "f31e02c1e57f022b"), 0);
                adConfig.loadMode = jSONObject.optInt(StringDecryptor.decrypt("20667190eccc8843ea754f3929a7a726", "f31e02c1e57f022b"), 1);
                adConfig.fillPolicy = jSONObject.optInt(StringDecryptor.decrypt("657d2ed373240c9088ffd696011c06d5", "f31e02c1e57f022b"), 0);
                adConfig.displayMode = jSONObject.optInt(StringDecryptor.decrypt("2f7c6cf532aeae5601c45bbe37c72a67", "f31e02c1e57f022b"), 1);
                adConfig.extraData = jSONObject.optString(StringDecryptor.decrypt("750454fe31c231a2410639b65bf220a8", "f31e02c1e57f022b"), "");
                // slotIndex falls back to -1, unlike the other ints here, whose fallbacks are 0, 1
                // or a larger positive default.
                adConfig.slotIndex = jSONObject.optInt(StringDecryptor.decrypt("6b694ca136a45c79c6112244565f90e5", "f31e02c1e57f022b"), -1);
                adConfig.extraMode = jSONObject.optInt(StringDecryptor.decrypt("a18451bda4dd22484d5bfe2bc19ad763", "f31e02c1e57f022b"), 0);
                adConfig.extraFlag = jSONObject.optInt(StringDecryptor.decrypt("e00c23593cb9eac1b38a9db91da98a1d", "f31e02c1e57f022b"), 0);
                adConfig.delaySeconds = jSONObject.optInt(StringDecryptor.decrypt("48200c0399137a4644988a4b7b6c43d8", "f31e02c1e57f022b"), 30);
                adConfig.sessionTimeout = jSONObject.optInt(StringDecryptor.decrypt("afd155d197966bb0a86e45796d87052b", "f31e02c1e57f022b"), 60);
                adConfig.retryCount = jSONObject.optInt(StringDecryptor.decrypt("155bc9f2a3cce7c6e647274964776995", "f31e02c1e57f022b"), 0);
                // Worked cases for the range check below: 3, 0 and -4 all become 1, a missing key
                // becomes 1 through the fallback, and 2 stays 2.
                int optInt = jSONObject.optInt(StringDecryptor.decrypt("4b79d98748416615d81c36ad92c08b3a", "f31e02c1e57f022b"), 1);
                // only 1 and 2 are accepted, anything else falls back to 1
                adConfig.strategy = (optInt > 2 || optInt <= 0) ? 1 : optInt;
                adConfig.placementName = jSONObject.optString(StringDecryptor.decrypt("a950f8a0fb75740c90d37314782e97d6", "f31e02c1e57f022b"), "");
                adConfig.maxRetries = jSONObject.optInt(StringDecryptor.decrypt("e77154f6782750aa51730baaa5618bf6", "f31e02c1e57f022b"), 10);
                adConfig.loadTimeout = jSONObject.optInt(StringDecryptor.decrypt("f47729274aa89124a52ba1b279c6525e", "f31e02c1e57f022b"), 60);
                adConfig.description = jSONObject.optString(StringDecryptor.decrypt("b9e354a03e7feb86d0a427150cfb09f2", "f31e02c1e57f022b"), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adConfig;
    }

    /**
     * Returns a create() instance with soundMode set to 0; lists and configId stay null.
     */
    public static AdConfig createSilent(String configId) {
        AdConfig create = create();
        create.soundMode = 0;
        return create;
    }

    /**
     * Changes only the field; the SdkController.stringMap entry that fromJson made under the
     * earlier id is left as it was.
     */
    public final void setConfigId(String configId) {
        this.configId = configId;
    }
}
