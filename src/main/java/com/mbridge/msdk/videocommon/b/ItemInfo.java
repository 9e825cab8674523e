/*
 * Holds one key/value pair that only parse can build, since the constructor is private; parse
 * reads both strings with optString under the names from getKeyKey and getValueKey.
 */
package com.mbridge.msdk.videocommon.b;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class ItemInfo {
    private String key;
    private String value;

    private ItemInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static String getKeyKey() {
        return StringDecryptor.decrypt("baefa33ea74c223eda1cc23d6ee2da3a", "9556333bd87c291e");
    }

    public static String getValueKey() {
        return StringDecryptor.decrypt("9a66f57f30decaceaaa832b1940f36d3", "9556333bd87c291e");
    }

    /**
     * Returns null for null input or if reading throws; an absent field becomes the empty string
     * from optString.
     */
    public static ItemInfo parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            return new ItemInfo(jSONObject.optString(getKeyKey()), jSONObject.optString(getValueKey()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
