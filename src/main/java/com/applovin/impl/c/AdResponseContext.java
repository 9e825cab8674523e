/*
 * Holds one ad response: the wrapper and ad JSON objects, a zone value and the SDK handle, all
 * fixed at construction, plus a list of XML nodes and the wall-clock time the object was built.
 * Settings such as the type list, version and completion percent are read from the wrapper JSON on
 * each call and are not cached. Key strings and default type names come from static methods that
 * resolve them through StringDecryptor.
 */
package com.applovin.impl.c;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.XmlNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdResponseContext {
    private final o sdk;
    private final JSONObject wrapperJson;
    private final JSONObject adJson;
    private final b_2 zone;
    /**
     * Starts empty and is protected and non-final, so subclasses can replace it. getItems returns
     * this same list, so callers can fill it, and getItemCount reflects whatever it holds at that
     * moment.
     */
    protected List<XmlNode> items;
    private final long timestampMillis;

    public AdResponseContext(JSONObject wrapperJson, JSONObject adJson, b_2 zone, o sdk) {
        this.sdk = sdk;
        this.wrapperJson = wrapperJson;
        this.adJson = adJson;
        this.zone = zone;

        items = new ArrayList<>();
        // Captured once, when the context is built, in milliseconds since the epoch. It marks
        // creation time, not any later use of the response.
        timestampMillis = System.currentTimeMillis();
    }

    public int getItemCount() {
        return items.size();
    }

    public List<XmlNode> getItems() {
        return items;
    }

    public JSONObject getWrapperJson() {
        return wrapperJson;
    }

    public JSONObject getAdJson() {
        return adJson;
    }

    public b_2 getZone() {
        return zone;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public List<String> getTypes() {
        // The wrapper's value under typesKey() is split by CollectionUtils.explode, with null
        // passed as the fallback when the key is missing. An empty split returns the shared
        // defaultTypes list instead, in the order 1, 2, 4, 3. Because that list comes from
        // Arrays.asList, it is fixed-size for every caller.
        final List<String> types = CollectionUtils.explode(JsonUtils.getString(wrapperJson, AdResponseContext.typesKey(), null));
        return types.isEmpty() ? defaultTypes : types;
    }

    public int getVersion() {
        return ActivityUtils.getVersion(wrapperJson);
    }

    /** The percent of the video at which it counts as completed, as the ad model reads it. */
    public int getCompletionPercent() {
        // Falls back to 95 when the wrapper JSON has no value under this key.
        return JsonUtils.getInt(wrapperJson, "fully_watched_percent", 95);
    }

    public static String defaultType4() {
        return StringDecryptor.decrypt("461ff3af36d1e53c65008b164533fd06", "5296d571f5b0f2b1");
    }

    public static String defaultType3() {
        return StringDecryptor.decrypt("89a0c9ba5b9874b39fd0358881028dd54b722687aa50e77eb4c1be2a66c36523", "5296d571f5b0f2b1");
    }

    public static String typesKey() {
        return StringDecryptor.decrypt("ac9d8390a1c6a3e1e925277a54a09bc6f27171918f459e927d614f79498ba548", "5296d571f5b0f2b1");
    }

    public static String defaultType1() {
        return StringDecryptor.decrypt("a9976d9f10cc32cbd61ab24fb54ec107", "5296d571f5b0f2b1");
    }

    public static String defaultType2() {
        return StringDecryptor.decrypt("937090bbdb0243af882c08f8c54fba75", "5296d571f5b0f2b1");
    }

    // Used when the wrapper JSON lists no types
    private final static List<String> defaultTypes = Arrays.asList(
            defaultType1(),
            defaultType2(),
            defaultType4(),
            defaultType3()
    );
}
