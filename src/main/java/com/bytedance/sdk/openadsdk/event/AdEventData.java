/*
 * Builds one ad event record as a JSON payload, stamps it with a creation time and sometimes a
 * sequence number, and passes it to d_2.a. Builder collects string fields, an optional AdModel's
 * size data and an extra JSON object. dispatch constructs the record, has a TimestampRecorder
 * write into the payload, then calls d_2.a on a worker thread in multi-process mode or on the
 * caller's thread otherwise. fillPayload fills the payload in place once, guarded by the loaded
 * flag, and every accessor returns that same object, while exportPayload returns a separate object
 * with one key removed. Every key getter calls StringDecryptor.decrypt on each invocation.
 */
package com.bytedance.sdk.openadsdk.event;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache.json.b_2;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.b.a.d_2;
import com.bytedance.sdk.openadsdk.report.timing.PayloadListener;
import com.bytedance.sdk.openadsdk.report.timing.TimestampRecorder;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.utils.IdUtils;
import com.bytedance.sdk.openadsdk.utils.ThreadUtils;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdEventData implements b_2, com.bytedance.sdk.openadsdk.b.LogEvent {

    private final String tag = getTagValue();
    /**
     * Set only after fillPayload gets through without throwing; once set, fillPayload returns the
     * payload at once, so fields, extras and the listener are applied at most once per record.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    private boolean flag;
    private int width;
    private long createTime;
    private int height;
    /**
     * Stays 0 unless assignSequenceId takes the next value from d_2.a_4; b() returns it.
     */
    private long sequenceId;
    /**
     * The public constructor keeps this empty object, and the builder constructor replaces it with
     * builder.extra or a fresh object, so fillFields can iterate it without a null check.
     */
    private JSONObject extraData = new JSONObject();

    /**
     * The same object is handed to the TimestampRecorder and the listener and then mutated by
     * fillPayload; the public constructor keeps the caller's object, and the builder constructor
     * starts it empty.
     */
    protected final JSONObject payload;
    public final String uuid;
    private int screenFlag;
    private String adType;
    private String source;
    private String cpm;
    private String price;
    private String slotId;
    private String sessionId;
    private String packageName;
    private String quality;
    private String version;
    private PayloadListener listener;
    /**
     * Holds the single string from getBlockedKey; markIgnored tests both the source and the
     * payload's ignored-key value against it.
     */
    private static final Set<String> blockedKeys = new HashSet<String>(Arrays.asList(
            getBlockedKey()
    ));

    /**
     * Wraps a payload built elsewhere: builder fields stay null or zero, createTime and sequenceId
     * stay 0, and the object passed in is the one fillPayload later mutates.
     */
    public AdEventData(String uuid, JSONObject payload) {
        this.uuid = uuid;
        this.payload = payload;
    }

    /**
     * An empty builder uuid is replaced by IdUtils.generateId() and an empty package name by
     * getDefaultName(), so packageName is never null when assignSequenceId hashes it.
     */
    AdEventData(Builder builder) {
        this.uuid = TextUtils.isEmpty(builder.uuid) ? IdUtils.generateId() : builder.uuid;

        this.listener = builder.listener;
        this.adType = builder.adType;
        this.sessionId = builder.sessionId;
        this.source = builder.source;
        this.packageName = TextUtils.isEmpty(builder.packageName) ? getDefaultName() : builder.packageName;
        this.quality = builder.quality;
        this.price = builder.price;
        this.cpm = builder.cpm;
        this.slotId = builder.slotId;
        this.screenFlag = builder.screenFlag;
        this.version = builder.version;

        // The fallback object is also written back to builder.extra, so a second dispatch from the
        // same builder shares one extra object with this record.
        this.extraData = builder.extra = builder.extra != null ? builder.extra : new JSONObject();

        this.payload = new JSONObject();

        // getExtraKey passes the same arguments as getVersionKey, which fillFields writes again
        // later; a JSONException here is only logged and construction goes on.
        if (!TextUtils.isEmpty(builder.version)) {
            try {
                this.payload.put(getExtraKey(), builder.version);
            } catch (JSONException e) {
                String message = e.getMessage();
                Logger2.e(getLogTag(), message);
            }
        }
        this.width = builder.width;
        this.height = builder.height;
        this.flag = builder.flag;
        // Milliseconds at construction, returned by a(); assignSequenceId must run last because it
        // reads price, packageName, adType and extraData set above.
        createTime = System.currentTimeMillis();

        assignSequenceId();
    }

    // 满足条件时分配递增序号
    private void assignSequenceId() {
        // Decides whether this event takes the next value from d_2.a_4; events that fail any check
        // keep sequenceId 0. The extra lookups use the same arguments as the price, code and
        // ad-type keys of fillFields, so entries supplied through extra can stand in for missing
        // builder fields.
        String currentEvent;
        String trackType;
        if (extraData == null) {
            if (checkEventType(price, packageName, adType)) {
                sequenceId = d_2.a_4.incrementAndGet();
            }
            return;
        }

        currentEvent = extraData.optString(getPrimaryKey());
        trackType = extraData.optString(getTypeKey());
        String trackEvent = extraData.optString(getFallbackKey());
        // When the builder fields already qualify, extra can still veto: a primary value equal to
        // getDefaultValue, or a non-empty type that isTrackedType rejects, leaves the event
        // unnumbered.
        if (checkEventType(price, packageName, adType)) {
            String defEvent = getDefaultValue();
            if (!TextUtils.isEmpty(currentEvent) && TextUtils.equals(currentEvent, defEvent)) {
                return;
            }
            if (!TextUtils.isEmpty(trackType) && !isTrackedType(trackType)) {
                return;
            }
        } else {
            // Otherwise each of three pairs needs one usable member: a non-default primary value
            // or price, a tracked packageName or type, and a non-empty adType or fallback.
            // Example: price empty, extra primary set to a non-default value, packageName tracked,
            // adType empty but fallback set, so all three pass and a number is taken.
            if (TextUtils.isEmpty(currentEvent)
                    || TextUtils.equals(currentEvent, getDefaultValue())) {
                if (TextUtils.isEmpty(price)
                        || TextUtils.equals(price, getDefaultValue())) {
                    return;
                }
            }
            if ((TextUtils.isEmpty(packageName) || !isTrackedType(packageName))
                    && (TextUtils.isEmpty(trackType) || !isTrackedType(trackType))) {
                return;
            }
            if (TextUtils.isEmpty(adType) && TextUtils.isEmpty(trackEvent)) {
                return;
            }
        }

        sequenceId = d_2.a_4.incrementAndGet();
    }

    /**
     * True only when banner is non-empty and differs from getNoneValue, image is non-empty, and
     * content equals one of four counted names; content is dereferenced on that path, so it must
     * not be null.
     */
    private boolean checkEventType(String banner, String content, String image) {
        if (!TextUtils.isEmpty(banner)) {
            if (!TextUtils.equals(banner, getNoneValue())) {
                if (!TextUtils.isEmpty(image)) {
                    boolean result = false;
                    // 先比较 hashCode，再比较字符串
                    switch (content.hashCode()) {
                        // Each case still requires equals, so a string that only shares a hash
                        // with a counted name returns false, as does any hash not listed.
                        case 111399750:
                            result = content.equals(getCountedNameFirst());
                            break;
                        case 278118976:
                            result = content.equals(getCountedNameSecond());
                            break;
                        case 278118978:
                            result = content.equals(getCountedNameThird());
                            break;
                        case 1844205361:
                            result = content.equals(getCountedNameFourth());
                            break;
                        default:
                            break;
                    }
                    return result;
                }
            }
        }
        return false;
    }

    /**
     * Same four-way hash-then-equals test as checkEventType, against the tracked-name getters,
     * which pass the same arguments as the counted-name getters; type must be non-null, and
     * callers test emptiness first.
     */
    private boolean isTrackedType(String type) {
        boolean result = false;
        // 先比较 hashCode，再比较字符串
        switch (type.hashCode()) {
            case 111399750:
                result = type.equals(getTrackedNameFirst());
                break;
            case 278118976:
                result = type.equals(getTrackedNameSecond());
                break;
            case 278118978:
                result = type.equals(getTrackedNameThird());
                break;
            case 1844205361:
                result = type.equals(getTrackedNameFourth());
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * putOpt skips null values, so unset builder fields leave no key; extra entries are copied
     * last and overwrite any key written above with the same name.
     */
    private void fillFields() throws JSONException {
        String priceKey = getPriceKey();

        payload.putOpt(getVersionKey(), this.version);
        payload.putOpt(getSessionKey(), this.sessionId);
        payload.putOpt(getSourceKey(), this.source);
        payload.putOpt(getCodeKey(), this.packageName);
        // A price that does not parse as a long is stored as 0 rather than dropped, so "120"
        // becomes 120 and "12.5" becomes 0.
        if (!TextUtils.isEmpty(this.price)) {
            try {
                payload.putOpt(priceKey, Long.parseLong(this.price));
            } catch (NumberFormatException ignored) {
                payload.putOpt(priceKey, 0l);
            }
        }
        // An unparseable cpm is left out entirely, and quality below is stored as an int only when
        // it parses.
        if (!TextUtils.isEmpty(this.cpm)) {
            try {
                payload.putOpt(getCpmKey(), Long.parseLong(this.cpm));
            } catch (Exception ignored) {
            }
        }
        if (!TextUtils.isEmpty(this.adType)) {
            payload.putOpt(getAdTypeKey(), this.adType);
        }
        if (!TextUtils.isEmpty(this.quality)) {
            try {
                payload.putOpt(getQualityKey(), Integer.parseInt(this.quality));
            } catch (NumberFormatException ignored) {
            }
        }
        // Must run after the source key is written, because markIgnored reads that entry back from
        // the payload.
        markIgnored(payload, this.source);

        try {
            // screenFlag is written even when 0, unlike the string fields above.
            payload.putOpt(getScreenFlagKey(), screenFlag);
        } catch (Exception ignored) {
        }

        Iterator<String> iterator = extraData.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = extraData.opt(key);
            payload.putOpt(key, value);
        }
    }

    /**
     * Fills the cached payload if needed, then works on the object jsonObjectInit returns for its
     * string form, removing the excluded key inside the getNestedKey object when withWrap is set,
     * or at the top level otherwise. If jsonObjectInit throws, the cached payload itself is
     * returned unchanged.
     */
    public JSONObject exportPayload(boolean withWrap) {
        JSONObject fullData = fillPayload();
        String excludeKey = getExcludedKey();
        try {
            if (withWrap) {
                fullData = PangleVideoBridge.jsonObjectInit(fullData.toString());
                JSONObject value = fullData.optJSONObject(getNestedKey());
                if (value != null) {
                    value.remove(excludeKey);
                }
            } else {
                fullData = PangleVideoBridge.jsonObjectInit(fullData.toString());
                fullData.remove(excludeKey);
            }
        } catch (JSONException e) {
            String message = e.getMessage();
            Logger2.e(getMethodTag(), message);
        }
        return fullData;
    }

    /**
     * After fillFields and the listener, the value under getCacheKey ends as a JSON string holding
     * uuid under the id key and, when flag is set, width and height, without overwriting keys
     * already present. Example: no entry, flag true, width 320, height 480 gives a new object with
     * uuid, 320 and 480. A throw from fillFields or the listener leaves loaded false, so the next
     * call repeats both.
     */
    public JSONObject fillPayload() {
        String fillTag = getFillTag();
        String key = getCacheKey();
        String request = getErrorTag();
        if (loaded.get()) {
            return payload;
        }
        try {
            fillFields();
            if (listener != null) {
                listener.onPayloadFilled(payload);
            }
            boolean i = payload.has(key);
            String heightK = getHeightKey();
            String sdOk = getGroupKey();
            String valueContent = getIdKey();
            if (i) {
                // The entry may be a JSONObject or a JSON string; any other type is left as it is.
                Object cachedValue = payload.opt(key);
                if (cachedValue != null) {
                    try {
                        if (cachedValue instanceof JSONObject) {
                            Logger2.e(fillTag, getDebugMessage());
                            if (!((JSONObject) cachedValue).has(valueContent)) {
                                ((JSONObject) cachedValue).put(valueContent, uuid);
                            }
                            if (flag) {
                                if (!((JSONObject) cachedValue).has(sdOk)) {
                                    ((JSONObject) cachedValue).put(sdOk, width);
                                }
                                if (!((JSONObject) cachedValue).has(heightK)) {
                                    ((JSONObject) cachedValue).put(heightK, height);
                                }
                            }
                            payload.put(key, cachedValue.toString());
                        } else if (cachedValue instanceof String) {
                            JSONObject temp = PangleVideoBridge.jsonObjectInit((String) cachedValue);
                            if (!temp.has(valueContent)) {
                                temp.put(valueContent, uuid);
                            }
                            if (flag) {
                                if (!temp.has(sdOk)) {
                                    temp.put(sdOk, width);
                                }
                                if (!temp.has(heightK)) {
                                    temp.put(heightK, height);
                                }
                            }
                            payload.put(key, temp.toString());
                        }
                    } catch (JSONException e) {
                        Logger2.d(fillTag, request, e.getMessage());
                    }
                }
            } else {
                JSONObject temp = new JSONObject();
                try {
                    temp.put(valueContent, uuid);
                    if (flag) {
                        temp.put(sdOk, width);
                        temp.put(heightK, height);
                    }
                    payload.put(key, temp.toString());
                } catch (JSONException e) {
                    Logger2.d(fillTag, request, e.getMessage());
                }
            }
            // Reached even when the cache-key JSON step failed, since those JSONExceptions are
            // caught and logged locally.
            loaded.set(true);
        } catch (Throwable e) {
            Logger2.debug(fillTag, e);
        }
        return payload;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * formKey is ignored; this and loadData both return the same filled payload object.
     */
    @Override
    public JSONObject a(String formKey) {
        return fillPayload();
    }

    @Override
    public JSONObject loadData(String key) {
        return fillPayload();
    }

    @Override
    public String d() {
        return uuid;
    }

    /**
     * Always false for every record.
     */
    @Override
    public boolean e() {
        return false;
    }

    /**
     * 0 for records made by the public constructor, which never sets createTime.
     */
    @Override
    public long a() {
        return createTime;
    }

    @Override
    public long b() {
        return sequenceId;
    }

    /**
     * Reads the entry under getPackageKey, which passes the same arguments as getSourceKey; when
     * it is empty the source field decides. Returns false when the payload or the settings block
     * list is null. Before fillPayload runs, a builder record's payload lacks that entry, so the
     * source field is what gets checked.
     */
    public boolean isInBlockList() {
        if (payload != null) {
            Set<String> blockList = SdkContext.getSettings().getBlockList();
            if (blockList == null) {
                return false;
            }
            String targetAppName = payload.optString(getPackageKey());
            if (TextUtils.isEmpty(targetAppName)) {
                if (TextUtils.isEmpty(source)) {
                    return false;
                }
                return blockList.contains(source);
            }
            return blockList.contains(targetAppName);
        }
        return false;
    }

    /**
     * Collects event fields; dispatch builds the record and reads every field at that moment, so
     * setters called afterwards do not affect it.
     */
    public static final class Builder {
        private String adType;
        private String source;
        private String sessionId;
        private String packageName;
        private String quality;
        private String price;
        private String cpm;
        private String slotId;
        private String uuid;
        private JSONObject extra;
        private int screenFlag;
        private String version;

        /**
         * When null, dispatch uses a fresh TimestampRecorder for each call.
         */
        private TimestampRecorder sender;
        private final long timestamp;
        /**
         * Stay -1 unless an AdModel is given; they reach the cache-key object only when flag is
         * true.
         */
        private int width = -1;
        private int height = -1;
        private boolean flag;

        private PayloadListener listener;

        /**
         * time is what dispatch later writes through the TimestampRecorder; the orientation is
         * read here from the SDK context, not at dispatch.
         */
        public Builder(long time, AdModel model) {
            if (model != null) {
                flag = model.isFlagged();
                width = model.p();
                height = model.o();
            }
            this.timestamp = time;
            screenFlag = ScreenUtils.getOrientation(SdkContext.getContext());
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setCpm(String cpm) {
            this.cpm = cpm;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * A null value is ignored, keeping any earlier extra rather than clearing it.
         */
        public Builder setExtra(JSONObject value) {
            if (value == null) {
                return this;
            }
            this.extra = value;
            return this;
        }

        /**
         * The sender or a new TimestampRecorder gets the same payload object that fillPayload later fills in
         * place. At this point the payload holds only the constructor's version entry.
         */
        public void dispatch(PayloadListener listener) {

            // Stored before construction because the record's constructor copies the listener from
            // the builder.
            this.listener = listener;
            AdEventData data = new AdEventData(this);

            // Timestamp failures are only logged, so the record still reaches d_2.a.
            try {
                if (sender != null) {
                    sender.writeTimestamp(data.payload, timestamp);
                } else {
                    new TimestampRecorder().writeTimestamp(data.payload, timestamp);
                }
            } catch (Throwable e) {
                Logger2.debug(getBuildTag(), new Object[]{e});
            }
            // In multi-process mode d_2.a runs on a ThreadUtils worker named by getThreadName;
            // otherwise on the caller's thread before dispatch returns.
            if (com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper.isMultiProcess()) {
                ThreadUtils.execute(new NamedRunnable(getThreadName()) {
                    @Override
                    public void run() {
                        d_2.a(data);
                    }
                });
            } else {
                d_2.a(data);
            }
        }

        /**
         * Log tag used when writing the timestamp fails.
         */
        public static String getBuildTag() {
            return StringDecryptor.decrypt("faf51dbf292d1dbf85ce293fa3651381", "772bf6a9041ccb06");
        }

        public static String getThreadName() {
            return StringDecryptor.decrypt("e351730815cf38f051ab0de7589a5a25", "772bf6a9041ccb06");
        }
    }


    /**
     * Adds the marker only when key is not blocked and the payload holds a non-blocked value under
     * getIgnoredKey; value.get throws when that entry is missing, and the catch turns this into a
     * log with no marker. getIgnoredKey passes the same arguments as getSourceKey, so in
     * fillFields a record without a source gets no marker.
     */
    private static void markIgnored(JSONObject value, String key) {
        try {
            Set<String> blockedSet = blockedKeys;
            if (blockedSet.contains(key) || blockedSet.contains(value.get(getIgnoredKey()))) {
                return;
            }
            value.putOpt(getMarkerKey(), getMarkerValue());
        } catch (Throwable e) {
            Logger2.d(getClassTag(), new Object[]{e});
        }
    }

    /**
     * Each of the getters below calls StringDecryptor.decrypt on every invocation, with no
     * caching.
     */
    public static String getBlockedKey() {
        return StringDecryptor.decrypt("68fd3cf30c949b52142c6ae19b7b3d05", "b3e8620ed2ac46fd");
    }

    public static String getMethodTag() {
        return StringDecryptor.decrypt("2cd37e974e0ca76c9896f7fdef124417", "b3e8620ed2ac46fd");
    }

    public static String getClassTag() {
        return StringDecryptor.decrypt("2cd37e974e0ca76c9896f7fdef124417", "b3e8620ed2ac46fd");
    }

    public static String getTagValue() {
        return StringDecryptor.decrypt("cca1d9fd36ecce1940cc75dd023ac121", "b3e8620ed2ac46fd");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("2cd37e974e0ca76c9896f7fdef124417", "b3e8620ed2ac46fd");
    }

    public static String getFillTag() {
        return StringDecryptor.decrypt("2cd37e974e0ca76c9896f7fdef124417", "b3e8620ed2ac46fd");
    }

    /**
     * Key whose value fillPayload normalizes into a JSON string carrying uuid and, when flag is
     * set, width and height.
     */
    public static String getCacheKey() {
        return StringDecryptor.decrypt("5a8d6185234294ffd8e4087ac3064f16", "b3e8620ed2ac46fd");
    }

    public static String getDebugMessage() {
        return StringDecryptor.decrypt("8f71c48b6c6b22dfd2bbe9bad651a8f2fa964c488d40e0b2230b030e66bca32b",
                "b3e8620ed2ac46fd");
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("f8c792fa57b1a9f25b45d90177fb2ded", "b3e8620ed2ac46fd");
    }


    public static String getNestedKey() {
        return StringDecryptor.decrypt("682066815da0843fdb87b837037ec716", "b3e8620ed2ac46fd");
    }

    /**
     * Passes the same arguments as getExtraKey and getVersionKey.
     */
    public static String getExcludedKey() {
        return StringDecryptor.decrypt("bffea01b3b3e3ab401c26ba4af73d923", "b3e8620ed2ac46fd");
    }

    public static String getExtraKey() {
        return StringDecryptor.decrypt("bffea01b3b3e3ab401c26ba4af73d923", "b3e8620ed2ac46fd");
    }

    public static String getMarkerKey() {
        return StringDecryptor.decrypt("1c2508f99d1ca54f1360bce637e27ab4", "b3e8620ed2ac46fd");
    }

    public static String getMarkerValue() {
        return StringDecryptor.decrypt("c4e0b063c66908523d53ca4c2372f11e", "b3e8620ed2ac46fd");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("bffea01b3b3e3ab401c26ba4af73d923", "b3e8620ed2ac46fd");
    }

    public static String getIdKey() {
        return StringDecryptor.decrypt("cca1d9fd36ecce1940cc75dd023ac121", "b3e8620ed2ac46fd");
    }

    /**
     * Key under which fillPayload stores width when flag is set.
     */
    public static String getGroupKey() {
        return StringDecryptor.decrypt("09c995aac471b3c5c9b359b603cdcf467b4412ce67310e76debdbf516225c13d",
                "b3e8620ed2ac46fd");
    }

    public static String getHeightKey() {
        return StringDecryptor.decrypt("d52c3e564844e1e71763a407e1245f187071f4a9e2ff537fb52682144a027d80",
                "b3e8620ed2ac46fd");
    }

    public static String getSessionKey() {
        return StringDecryptor.decrypt("7bbc72b65a5877f4c5b0cc5ae7d8717b", "b3e8620ed2ac46fd");
    }

    public static String getSourceKey() {
        return StringDecryptor.decrypt("78d7892daaa8b00a8bcb671dda846001", "b3e8620ed2ac46fd");
    }

    /**
     * Passes the same arguments as getSourceKey and getIgnoredKey.
     */
    public static String getPackageKey() {
        return StringDecryptor.decrypt("78d7892daaa8b00a8bcb671dda846001", "b3e8620ed2ac46fd");
    }

    public static String getCodeKey() {
        return StringDecryptor.decrypt("467c48bac7151250ee9ab0a61a4c73a9", "b3e8620ed2ac46fd");
    }

    public static String getPriceKey() {
        return StringDecryptor.decrypt("2bc37536045d49f26462efecbacc7ddd", "b3e8620ed2ac46fd");
    }

    public static String getCpmKey() {
        return StringDecryptor.decrypt("ececf76fc12d79d7907666a172822b5b", "b3e8620ed2ac46fd");
    }

    public static String getAdTypeKey() {
        return StringDecryptor.decrypt("cb794bc134704e35de580fa28d38516e", "b3e8620ed2ac46fd");
    }

    public static String getQualityKey() {
        return StringDecryptor.decrypt("5a6ecdb06860f639aca8a5cc60a2ee7e", "b3e8620ed2ac46fd");
    }

    /**
     * Passes the same arguments as getCodeKey; getPrimaryKey matches getPriceKey and
     * getFallbackKey matches getAdTypeKey.
     */
    public static String getTypeKey() {
        return StringDecryptor.decrypt("467c48bac7151250ee9ab0a61a4c73a9", "b3e8620ed2ac46fd");
    }

    public static String getPrimaryKey() {
        return StringDecryptor.decrypt("2bc37536045d49f26462efecbacc7ddd", "b3e8620ed2ac46fd");
    }

    public static String getFallbackKey() {
        return StringDecryptor.decrypt("cb794bc134704e35de580fa28d38516e", "b3e8620ed2ac46fd");
    }

    public static String getIgnoredKey() {
        return StringDecryptor.decrypt("78d7892daaa8b00a8bcb671dda846001", "b3e8620ed2ac46fd");
    }

    public static String getScreenFlagKey() {
        return StringDecryptor.decrypt("d30b711955c3ad474a43c30551f5c410", "b3e8620ed2ac46fd");
    }

    /**
     * Passes the same arguments as getNoneValue.
     */
    public static String getDefaultValue() {
        return StringDecryptor.decrypt("95022227db4ef0c4a559d6e50bdb1287", "b3e8620ed2ac46fd");
    }

    public static String getNoneValue() {
        return StringDecryptor.decrypt("95022227db4ef0c4a559d6e50bdb1287", "b3e8620ed2ac46fd");
    }

    /**
     * Passes the same arguments as getCountedNameFourth and getTrackedNameFourth.
     */
    public static String getDefaultName() {
        return StringDecryptor.decrypt("cae980d73b7e467c97c12718f23d9681", "b3e8620ed2ac46fd");
    }

    /**
     * Each counted-name getter passes the same arguments as the tracked-name getter of the same
     * position.
     */
    public static String getCountedNameFirst() {
        return StringDecryptor.decrypt("9cfbf752d3d104023e1be75170bd838f", "b3e8620ed2ac46fd");
    }

    public static String getCountedNameSecond() {
        return StringDecryptor.decrypt("dc909013dcc5ef7d52d1eab7637071fd", "b3e8620ed2ac46fd");
    }

    public static String getCountedNameThird() {
        return StringDecryptor.decrypt("e4a160376e8b5dee5db025189988cb94", "b3e8620ed2ac46fd");
    }

    public static String getCountedNameFourth() {
        return StringDecryptor.decrypt("cae980d73b7e467c97c12718f23d9681", "b3e8620ed2ac46fd");
    }

    public static String getTrackedNameFirst() {
        return StringDecryptor.decrypt("9cfbf752d3d104023e1be75170bd838f", "b3e8620ed2ac46fd");
    }

    public static String getTrackedNameSecond() {
        return StringDecryptor.decrypt("dc909013dcc5ef7d52d1eab7637071fd", "b3e8620ed2ac46fd");
    }

    public static String getTrackedNameThird() {
        return StringDecryptor.decrypt("e4a160376e8b5dee5db025189988cb94", "b3e8620ed2ac46fd");
    }

    public static String getTrackedNameFourth() {
        return StringDecryptor.decrypt("cae980d73b7e467c97c12718f23d9681", "b3e8620ed2ac46fd");
    }

}
