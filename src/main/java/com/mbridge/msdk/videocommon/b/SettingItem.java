/*
 * Represents a named setting with an integer level. findByName resolves one from the unit settings
 * map of SettingManager's current VideoCacheConfig and falls back to a default item with level 1.
 * parseMap and parseItem build items from JSON, using field names from the static key getters, and
 * both return null rather than throw on bad input.
 */
package com.mbridge.msdk.videocommon.b;

import android.text.TextUtils;

import com.mbridge.msdk.videocommon.config.SettingManager;
import com.mbridge.msdk.videocommon.config.VideoCacheConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class SettingItem {
    private String name;
    private int level;

    public SettingItem(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public static String getDefaultName() {
        return StringDecryptor.decrypt("aad23db56bcab5160f1ea86df9bd5ef5", "89c280d108127741");
    }

    public static String getIgnoredKey() {
        return StringDecryptor.decrypt("7ac25c60c811149a5f8d40820bdd4379", "89c280d108127741");
    }

    public static String getItemLevelKey() {
        return StringDecryptor.decrypt("ddd65aa10e1c8ee1e4da6ea967c0e820", "89c280d108127741");
    }

    public static String getItemNameKey() {
        return StringDecryptor.decrypt("eb5c0d2b81f2fb55b00417d04256d554", "89c280d108127741");
    }

    public static String getLevelKey() {
        return StringDecryptor.decrypt("ddd65aa10e1c8ee1e4da6ea967c0e820", "89c280d108127741");
    }

    public static String getMapKeyName() {
        return StringDecryptor.decrypt("7ac25c60c811149a5f8d40820bdd4379", "89c280d108127741");
    }

    public static String getNameKey() {
        return StringDecryptor.decrypt("eb5c0d2b81f2fb55b00417d04256d554", "89c280d108127741");
    }

    public static String getToStringLevelLabel() {
        return StringDecryptor.decrypt("8d6da56ff81ff6fae88c5ad92643fea2", "89c280d108127741");
    }

    public static String getToStringPrefix() {
        return StringDecryptor.decrypt("7fce95e0ef544692e5f73f3ef4f22043", "89c280d108127741");
    }

    /**
     * The fallback that findByName uses: the name from getDefaultName with level 1.
     */
    private static SettingItem createDefault() {
        return new SettingItem(getDefaultName(), 1);
    }

    /**
     * Lookup order: a null or empty name gives the default at once. Otherwise the map entry for
     * the name is used when the settings and their map exist. A miss, including a null entry, also
     * gives the default.
     */
    public static SettingItem findByName(String name) {
        SettingItem settingItem = null;
        try {
            VideoCacheConfig settings = SettingManager.getInstance().getSettings();
            if (TextUtils.isEmpty(name)) {
                settingItem = createDefault();
            } else if (settings != null && settings.getUnitSettings() != null) {
                settingItem = settings.getUnitSettings().get(name);
            }
            if (settingItem == null) {
                settingItem = createDefault();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingItem;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        // The output is the prefix, the name, a single quote, the level label, the level and a
        // closing brace; for example, name a with level 2 gives prefix + a' + label + 2}.
        return getToStringPrefix() + this.name + '\'' + getToStringLevelLabel() + this.level + '}';
    }

    /**
     * Returns null for a null or empty array, or if any element fails, such as a non-object
     * element whose null from optJSONObject throws on the next line.
     */
    public static Map<String, SettingItem> parseMap(JSONArray jSONArray) {
        if (jSONArray == null || jSONArray.length() <= 0) {
            return null;
        }
        try {
            HashMap hashMap = new HashMap();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                // The map key and the item name come from separate fields. A later element with
                // the same key replaces an earlier one, and a missing field becomes an empty
                // string or level 0.
                hashMap.put(optJSONObject.optString(getMapKeyName()), new SettingItem(optJSONObject.optString(getNameKey()), optJSONObject.optInt(getItemLevelKey())));
            }
            return hashMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for null input or if reading throws; an absent level defaults to 0 and an
     * absent name to an empty string.
     */
    public static SettingItem parseItem(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            int optInt = jSONObject.optInt(getLevelKey());
            jSONObject.optString(getIgnoredKey());
            return new SettingItem(jSONObject.optString(getItemNameKey()), optInt);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
