/*
 * Holds one shared registry of ad containers keyed by id, plus static readers that pull ad
 * settings out of JSON objects. getInstance builds the instance lazily, and a looks ids up in the
 * synchronized controllers map. extractValue, getFlag and getAdSize read a string, a boolean and a
 * size under keys fetched at call time from the key getters. They give "", false or a default
 * AdSize when the wanted data is absent.
 */
package com.ironsource.sdk.c;

import com.ironsource.sdk.AdSize;
import com.ironsource.sdk.view.AdContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class AdContainerRegistry implements a {
    private static AdContainerRegistry instance;
    public static final String TAG = "e";
    public final Map<String, AdContainer> controllers = Collections.synchronizedMap(new HashMap());

    public static synchronized AdContainerRegistry getInstance() {
        synchronized (AdContainerRegistry.class) {
            if (instance == null) {
                instance = new AdContainerRegistry();
            }
            return instance;
        }
    }

    @Override
    public final AdContainer a(String str) {
        // An empty id returns null before the map is touched, and an id with no entry also returns
        // null, so both cases give null rather than an exception.
        if (str.isEmpty() || !this.controllers.containsKey(str)) {
            return null;
        }
        return this.controllers.get(str);
    }

    /**
     * Looks for the value key at the top level first. Only if it is missing does it try the nested
     * key, whose value must be JSON text holding the value key, else JSONException is thrown. A
     * null object, or one with neither key, gives "".
     */
    public static String extractValue(JSONObject jSONObject) throws JSONException {
        String valueKey = getValueKey();
        if (jSONObject != null && jSONObject.has(valueKey)) {
            return jSONObject.getString(valueKey);
        }
        if (jSONObject != null && jSONObject.has(getNestedKey())) {
            return new JSONObject(jSONObject.getString(getNestedKey())).getString(valueKey);
        }
        return "";
    }

    public static boolean getFlag(JSONObject jSONObject) {
        try {
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case. A
            // missing key, another type or a null object throws and is caught, so the flag reads
            // as false.
            return jSONObject.getBoolean(getFlagKey());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * parseAdSize already catches every failure, so both paths give a default AdSize when the size
     * cannot be read.
     */
    public AdSize getAdSize(JSONObject jSONObject) {
        AdSize adSize = new AdSize();
        try {
            return parseAdSize(jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
            return adSize;
        }
    }

    /**
     * Width, height and name must all be present inside the nested object; any missing key makes
     * get throw, and the default AdSize is returned.
     */
    private static AdSize parseAdSize(JSONObject jSONObject) {
        try {
            // The size is JSON text stored as a string. Width and height go through toString and
            // then parseInt, so 320 and "320" both give 320. A value like 320.5, or one beyond int
            // range, falls back to the default AdSize.
            JSONObject jSONObject2 = new JSONObject(jSONObject.getString(getSizeJsonKey()));
            return new AdSize(Integer.parseInt(jSONObject2.get(getWidthKey()).toString()), Integer.parseInt(jSONObject2.get(getHeightKey()).toString()), jSONObject2.get(getNameKey()).toString());
        } catch (Exception unused) {
            return new AdSize();
        }
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt("ad69b8a0efcbf634d58a89d740ed9701ef1bc48b8272bd2090d85f4109773b33", "b3dc85ba6a9af141");
    }

    public static String getValueKey() {
        return StringDecryptor.decrypt("6da94717725e619f387d034d35f4fbbc", "b3dc85ba6a9af141");
    }

    public static String getNestedKey() {
        return StringDecryptor.decrypt("63237a07d5a1e79b268eca641f507266", "b3dc85ba6a9af141");
    }

    public static String getSizeJsonKey() {
        return StringDecryptor.decrypt("c50266c3b3dd8d475bbca55d23bcffee", "b3dc85ba6a9af141");
    }

    public static String getWidthKey() {
        return StringDecryptor.decrypt("89ce0125c84934e271d0cb3cef12fec2", "b3dc85ba6a9af141");
    }

    public static String getHeightKey() {
        return StringDecryptor.decrypt("c54c7dc0edaf55500837962f81e66ee1", "b3dc85ba6a9af141");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("5582ae0f39476d907db4dd3f6428f39e", "b3dc85ba6a9af141");
    }
}
