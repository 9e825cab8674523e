/*
 * Collects the fields of one report entry through chained setters and turns them into a JSONObject
 * in toJson. Fixed device, time, network and user entries come first, and the optional fields
 * follow. Every JSON key is made at call time by passing a string from StringDecryptor.decrypt
 * through RequestParams.xorStringByIndex. The type parameter T lets subclasses chain setters
 * without losing their own type. buildDeviceInfo supplies a nested object, and both builders
 * swallow failures and return whatever was filled so far.
 */
package com.bytedance.sdk.openadsdk.report;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.cache5.RequestParams;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.AdUtils;
import com.com.bytedance.overseas.sdk.cache.SdkSettingsCache;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 用于数据上报的通用类
 */
public class ReportBuilder<T extends ReportBuilder> implements LogStats {

    /**
     * Computed once per instance when the object is built, by running the string from
     * getSignKeySource through RequestParams.xorStringByIndex. getSignKeySource passes the same
     * two arguments to StringDecryptor.decrypt as getKeyAdSlot, so this holds the same text
     * getAdSlotValue returns when that text is non-empty.
     */
    private final String signKey = RequestParams.xorStringByIndex(getSignKeySource());

    private String requestId;
    /**
     * Seconds, not milliseconds, fixed at construction; see the constructor.
     */
    private long timestamp;
    private String sessionId;
    private String slotType;
    private String region;
    /**
     * Only reported when above zero; the constructor starts it at 0, so an unset duration is left
     * out of the JSON.
     */
    private int duration;
    private String version;
    private String extra;
    private String channel;
    /**
     * Reported in every toJson result, even at its default of 0.
     */
    private int count;
    private String adId;

    /**
     * Each static getKey method returns a still-encoded string; callers in this class pass the
     * result through RequestParams.xorStringByIndex before using it as a JSON key or log tag.
     */
    public static String getKeyNetworkType() {
        return StringDecryptor.decrypt("838fc2f69b876110170d2314da8f9f26", "d8fb8a51cec8ee62");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("103cdc2e20c2d409f2f79eb581c5a056", "d8fb8a51cec8ee62");
    }

    public String getRegion() {
        return region;
    }

    public static String getKeyChannel() {
        return StringDecryptor.decrypt("2d04f9830f3e357f763727daf116e0fc", "d8fb8a51cec8ee62");
    }

    public static String getKeySlotId() {
        return StringDecryptor.decrypt("5f89eb69e306f5a044af265578002f62", "d8fb8a51cec8ee62");
    }

    public static String getKeyOsVersion() {
        return StringDecryptor.decrypt("a78b2a6ea5777ebc8956c71c28b8cc65", "d8fb8a51cec8ee62");
    }

    public static String getKeyOverseasId() {
        return StringDecryptor.decrypt("707caf055caa45623742203f2f1d796e", "d8fb8a51cec8ee62");
    }

    public static String getKeyUserId() {
        return StringDecryptor.decrypt("34b4072319300eeca02d6aa8b28ce166", "d8fb8a51cec8ee62");
    }

    public static String getKeyDeviceInfo() {
        return StringDecryptor.decrypt("de3775bf83b51e5a9d16e73788f34230", "d8fb8a51cec8ee62");
    }

    public static String getKeyAdId() {
        return StringDecryptor.decrypt("be79b01ede83dc2b179b6b70de5df14b", "d8fb8a51cec8ee62");
    }

    public static String getKeyFlag() {
        return StringDecryptor.decrypt("47bd3f3d5fa23ae833ed52d0a7a2b87e", "d8fb8a51cec8ee62");
    }

    public static String getKeyModel() {
        return StringDecryptor.decrypt("bca7081a7e9f204bf8565fb7d7699670", "d8fb8a51cec8ee62");
    }

    public static String getKeyLanguage() {
        return StringDecryptor.decrypt("a2417f1e54f995a45ac2e6bd3e71cf0c", "d8fb8a51cec8ee62");
    }

    public static String getKeyManufacturer() {
        return StringDecryptor.decrypt("eee101c0eda2c1422d81143ead5e792b", "d8fb8a51cec8ee62");
    }

    public static String getKeyVersion() {
        return StringDecryptor.decrypt("b9453c1a92166395376e8d13547f0780", "d8fb8a51cec8ee62");
    }

    public static String getKeyRequestId() {
        return StringDecryptor.decrypt("c9db63d0492b3faa229e9317752efe0d", "d8fb8a51cec8ee62");
    }

    public static String getKeyCount() {
        return StringDecryptor.decrypt("e8e6fe28b7f39ea68452ad6e8b237045", "d8fb8a51cec8ee62");
    }

    public static String getKeyExtraParams() {
        return StringDecryptor.decrypt("31f3db0eaa61b60f7ac0c5851a79e95c", "d8fb8a51cec8ee62");
    }

    public static String getKeySessionId() {
        return StringDecryptor.decrypt("b55d3f5a21447d168007b1885732666c", "d8fb8a51cec8ee62");
    }

    public static String getKeyRegion() {
        return StringDecryptor.decrypt("ebebffebe2183a4cf0d344ba1307a32b", "d8fb8a51cec8ee62");
    }

    public static String getKeyDuration() {
        return StringDecryptor.decrypt("265475ffddb810aa5d5c2a15f3a3145d", "d8fb8a51cec8ee62");
    }

    public static String getKeyAdSlot() {
        return StringDecryptor.decrypt("2d952ea4d88159a2664d9e9fb078b46c", "d8fb8a51cec8ee62");
    }

    public static String getKeyExtra() {
        return StringDecryptor.decrypt("1b6ab8e5c49688871f599326c1673701", "d8fb8a51cec8ee62");
    }

    public static String getKeySlotType() {
        return StringDecryptor.decrypt("9b34581362bc44f623c6ac84eafabfdc", "d8fb8a51cec8ee62");
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Returns the getKeyAdSlot string itself after RequestParams.xorStringByIndex, not a value set
     * on this object, so setAdId and setSlotType do not affect it. The transform runs twice, and a
     * null or empty result becomes an empty string.
     */
    public String getAdSlotValue() {
        String adSlotKey = getKeyAdSlot();
        return TextUtils.isEmpty(RequestParams.xorStringByIndex(adSlotKey)) ? "" : RequestParams.xorStringByIndex(adSlotKey);
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Gives a base instance whose setters return ReportBuilder; subclasses get their own type back
     * by declaring themselves as T.
     */
    public static ReportBuilder<ReportBuilder> create() {
        return new ReportBuilder<>();
    }

    public int getCount() {
        return count;
    }

    public static String getKeyTimestamp() {
        return StringDecryptor.decrypt("8fa1ce686638efd82f19fa5a4dae904b", "d8fb8a51cec8ee62");
    }

    public String getRequestId() {
        return requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Unchecked cast that lets every setter return the subclass type for chaining. It holds only
     * while a subclass passes itself as T; otherwise a caller assigning the result to the declared
     * type can hit a ClassCastException.
     */
    private T self() {
        return (T) this;
    }

    public T setExtra(String extra) {
        this.extra = extra;
        return self();
    }

    public T setRequestId(String requestId) {
        this.requestId = requestId;
        return self();
    }

    public String getVersion() {
        return version;
    }

    /**
     * Source string for signKey; see that field.
     */
    public static String getSignKeySource() {
        return StringDecryptor.decrypt("2d952ea4d88159a2664d9e9fb078b46c", "d8fb8a51cec8ee62");
    }

    public T setVersion(String version) {
        this.version = version;
        return self();
    }

    public T setRegion(String region) {
        this.region = region;
        return self();
    }

    public T setDuration(int duration) {
        this.duration = duration;
        return self();
    }

    public T setCount(int count) {
        this.count = count;
        return self();
    }

    public T setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return self();
    }

    public String getSlotType() {
        return slotType;
    }

    public T setChannel(String channel) {
        this.channel = channel;
        return self();
    }

    public String getSessionId() {
        return sessionId;
    }

    public T setAdId(String adId) {
        this.adId = adId;
        return self();
    }

    public T setSlotType(String slotType) {
        this.slotType = slotType;
        return self();
    }

    /**
     * The timestamp uses integer division, so 12,345 ms becomes 12 s and the fraction is dropped.
     * Duration and count start at 0, which toJson treats as unset for duration but still writes
     * for count.
     */
    public ReportBuilder() {
        this.timestamp = System.currentTimeMillis() / 1000;
        duration = 0;
        count = 0;
    }

    /**
     * Entries up to and including the count are always written; the rest only when set (non-empty
     * strings, duration above zero). All keys go through RequestParams.xorStringByIndex. If anything throws,
     * filling stops and the partly filled object is returned, never null.
     */
    @Override
    @JProtect
    @Keep
    public JSONObject toJson() {
        // The six unconditional entries come first, so a failure in one of them, for example in
        // NetworkUtils.getNetworkType, also drops every optional field below.
        JSONObject jsonObject = new JSONObject();
        try {
            // The value is getAdSlotValue, which is derived from a key string rather than from any
            // setter.
            jsonObject.put(RequestParams.xorStringByIndex(getKeySlotId()), getAdSlotValue());
            jsonObject.put(RequestParams.xorStringByIndex(getKeyDeviceInfo()), AdUtils.getDeviceInfo());
            jsonObject.put(RequestParams.xorStringByIndex(getKeyTimestamp()), getTimestamp());
            jsonObject.put(RequestParams.xorStringByIndex(getKeyNetworkType()), NetworkUtils.getNetworkType(SdkContext.getContext()));
            // getUserId is called twice, once for the check and once for the value; null or empty
            // maps to an empty string, so this key is always present.
            jsonObject.put(RequestParams.xorStringByIndex(getKeyUserId()),
                    TextUtils.isEmpty(AdCoreManager.getInstance().getUserId()) ? "" : AdCoreManager.getInstance().getUserId());
            // Nests the buildDeviceInfo object. That method catches its own errors, so a failed
            // device lookup yields a partial nested object instead of ending this method.
            jsonObject.put(RequestParams.xorStringByIndex(getKeyExtraParams()), buildDeviceInfo());

            if (!TextUtils.isEmpty(getRequestId())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyRequestId()), getRequestId());
            }
            // Written unconditionally, unlike the fields around it, so 0 is sent when setCount was
            // never called.
            jsonObject.put(RequestParams.xorStringByIndex(getKeyCount()), getCount());
            if (!TextUtils.isEmpty(getChannel())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyChannel()), getChannel());
            }
            if (!TextUtils.isEmpty(getSessionId())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeySessionId()), getSessionId());
            }
            if (!TextUtils.isEmpty(getVersion())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyVersion()), getVersion());
            }
            // Zero and negative durations are both omitted, so setDuration(-5) produces the same
            // JSON as no call.
            if (getDuration() > 0) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyDuration()), getDuration());
            }
            if (!TextUtils.isEmpty(getRegion())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyRegion()), getRegion());
            }
            if (!TextUtils.isEmpty(getAdId())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyAdId()), getAdId());
            }
            if (!TextUtils.isEmpty(getSlotType())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeySlotType()), getSlotType());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObject.put(RequestParams.xorStringByIndex(getKeyExtra()), getExtra());
            }
        } catch (Throwable throwable) {
            // Logs only the message under the tag from getLogTag; the stack trace is not passed
            // on, and the message argument is null when the Throwable has none.
            Logger2.e(RequestParams.xorStringByIndex(getLogTag()), throwable.getMessage());
        }
        return jsonObject;
    }

    /**
     * Builds the object nested by toJson: a constant 1 under the getKeyFlag key, then model and
     * manufacturer from android.os.Build, OS version and language from AdUtils, and a value from
     * SdkSettingsCache. Errors are swallowed without logging, so every entry after the failing one
     * is missing.
     */
    @JProtect
    @Keep
    private JSONObject buildDeviceInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put(RequestParams.xorStringByIndex(getKeyFlag()), 1);
            object.put(RequestParams.xorStringByIndex(getKeyModel()), Build.MODEL);
            object.put(RequestParams.xorStringByIndex(getKeyManufacturer()), Build.MANUFACTURER);
            object.put(RequestParams.xorStringByIndex(getKeyOsVersion()), AdUtils.getOsVersion());
            object.put(RequestParams.xorStringByIndex(getKeyLanguage()), AdUtils.getLanguage());
            object.put(RequestParams.xorStringByIndex(getKeyOverseasId()),
                    SdkSettingsCache.getInstance().getCachedValue());
        } catch (Throwable throwable) {

        }
        return object;
    }
}
