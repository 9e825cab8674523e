/*
 * Keeps setting values in an in-memory map, keyed by the string each b_2 returns from a(), and
 * backs that map with a SharedPreferences file. The constructor loads the key classes and then
 * calls loadSettings, which reads every b_2 from getAll under a prefixed key. getValue falls back
 * to the setting's b() whenever nothing is cached. setValue and updateFromJson change only the
 * in-memory map; saveSettings writes the cached entries back through sdk.N(). Every read and write
 * of the map happens while holding one lock object.
 */
package com.applovin.impl.sdk.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.mediation.MaxAdFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class SettingsManager {
    protected final Context context;
    protected final o sdk;
    protected final SharedPreferences preferences;
    /**
     * Holds only entries that were loaded, set or parsed from JSON, so a missing entry means
     * getValue returns the setting's b() instead.
     */
    private final Map<String, Object> cachedValues = new HashMap<>();
    /**
     * Guards cachedValues; every method that touches the map synchronizes on this object.
     */
    private final Object lock = new Object();

    public SettingsManager(o sdk) {
        this.sdk = sdk;
        this.context = o.au();
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        this.preferences = context.getSharedPreferences(preferencesName(), 0);

        // Make sure the setting key classes are loaded before reading settings
        try {
            // Class.forName also runs the static initializers of both classes before loadSettings
            // walks b_2.getAll(). Any failure is swallowed so construction still goes on.
            Class.forName(b_2.class.getName());
            Class.forName(com.applovin.impl.sdk.c.a.class.getName());
        } catch (Throwable ignored) {
        }

        // Runs last so that the prefix inputs and preferences are already set, and the first
        // getValue after construction already sees stored values.
        loadSettings();
    }

    private String buildKeyPrefix() {
        // loadSettings and saveSettings both call this, so a value written under prefix plus a()
        // is read back under the same full key; for example, a() of "k" gives prefix + "k".
        return keyPrefixBase() + ActivityUtils.toKeySegment(sdk.ax()) + keySuffix();
    }

    /**
     * Rejects null before locking, then returns the cached value passed through cast2, or b() when
     * the map holds no entry for the setting.
     */
    public <T> T getValue(b_2<T> setting) {
        if (setting == null) {
            throw new IllegalArgumentException(nullSettingMessage());
        }
        synchronized (lock) {
            Object val = cachedValues.get(setting.a());
            return (val == null) ? setting.b() : setting.cast2(val);
        }
    }

    public List<String> getStringList(b_2<String> setting) {
        return CollectionUtils.explode(getValue(setting));
    }

    public List<MaxAdFormat> getAdFormats(b_2<String> setting) {
        // Six is only the starting capacity; the list grows as needed and holds one parsed format
        // per exploded entry, in the same order.
        List<MaxAdFormat> adFormats = new ArrayList<>(6);
        List<String> entries = getStringList(setting);
        for (String id : entries) {
            adFormats.add(MaxAdFormat.formatFromString(id));
        }
        return adFormats;
    }

    public boolean isVerboseLogging() {
        // Short-circuits: when the sdk flag is already on, the stored setting is not read at all.
        return sdk.ay().isVerboseLoggingEnabled() || getValue(b_2.VERBOSE_LOGGING);
    }

    public void loadSettings() {
        String keyPrefix = buildKeyPrefix();
        synchronized (lock) {
            for (b_2<?> key : b_2.getAll()) {
                try {
                    String fullKey = keyPrefix + key.a();
                    // The runtime class of b() picks the type PrefsStore reads back; a null from
                    // b() throws here and ends up in the catch below like any other read failure.
                    Object storedValue = key.b();
                    Object obj = com.applovin.impl.sdk.c.PrefsStore.a(fullKey, null, storedValue.getClass(), preferences);
                    // Only non-null results are cached, so keys absent from storage keep falling
                    // back to their default in getValue.
                    if (obj != null) {
                        cachedValues.put(key.a(), obj);
                    }
                } catch (Throwable th) {
                    // A failure on one key is logged and reported, and the loop goes on with the
                    // next key instead of aborting the whole load.
                    y.c(loadLogTag(), loadErrorPrefix() + key.a() + loadErrorSuffix(), th);
                    sdk.ag().a(errorTag(), errorDetail(), th);
                }
            }
        }
    }

    public void reset() {
        synchronized (lock) {
            cachedValues.clear();
        }
        // Runs after the lock is released; the map is already empty at this point, so getValue
        // returns defaults from here on.
        sdk.N().a(preferences);
    }

    /**
     * The value is stored as given, with no check against the setting's type; cast2 is only
     * applied later, when getValue reads it.
     */
    public <T> void setValue(b_2<?> key, Object value) {
        if (key == null) {
            throw new IllegalArgumentException(nullKeyMessage());
        }
        if (value == null) {
            throw new IllegalArgumentException(nullValueMessage());
        }
        synchronized (lock) {
            cachedValues.put(key.a(), value);
        }
    }

    public void saveSettings() {
        String keyPrefix = buildKeyPrefix();
        synchronized (lock) {
            SharedPreferences.Editor editor = preferences.edit();
            // Only names from b_2.getAll() are written. A key without a cached value keeps
            // whatever is already stored.
            for (b_2<?> key : b_2.getAll()) {
                Object value = cachedValues.get(key.a());
                if (value != null) {
                    String fullKey = keyPrefix + key.a();
                    sdk.N().a(fullKey, value, editor);
                }
            }
            // SharedPreferences.apply updates the in-memory preferences at once and writes to disk
            // in the background, so saveSettings does not block on I/O.
            editor.apply();
        }
    }

    /**
     * Walks every top-level JSON key, skips null or empty names and names that match no b_2, and
     * caches a value parsed by the type of that setting's default. For example, with a Float
     * default, a JSON value of 1.5 is cached as 1.5f.
     */
    public void updateFromJson(JSONObject paramJSONObject) {
        synchronized (lock) {
            Iterator<String> iterator = paramJSONObject.keys();
            while (true) {
                if (iterator.hasNext()) {
                    String str = iterator.next();
                    if (str != null) {
                        if (str.length() <= 0) {
                            continue;
                        }
                        try {
                            b_2<?> settingKey = findSettingByKey(str, null);
                            if (settingKey != null) {
                                // The default's runtime class, not the JSON value's type, chooses
                                // the getter, so a String value under an Integer setting must be
                                // numeric or getInt throws.
                                Object object = parseJsonValue(str, paramJSONObject, settingKey.b());
                                cachedValues.put(settingKey.a(), object);
                                // Record when this setting was last updated
                                if (settingKey == b_2.TRACKED_VALUE) {
                                    // Stores a Long in milliseconds right after the tracked value,
                                    // so both entries change together under the same lock.
                                    cachedValues.put(b_2.TRACKED_VALUE_UPDATED_AT.a(), System.currentTimeMillis());
                                }
                            }
                        } catch (JSONException jSONException) {
                            // A type mismatch on one key is logged and reported, and the loop
                            // still processes the remaining keys.
                            y.c(jsonLogTag(), jsonErrorMessage(), jSONException);
                            sdk.ag().a(jsonErrorTag(), jsonErrorDetail(), jSONException);
                        } catch (Throwable th) {
                            // Also catches the RuntimeException from parseJsonValue when a default
                            // has an unsupported type.
                            y.c(runtimeErrorTag(), runtimeErrorMessage(), th);
                            sdk.ag().a(loadErrorTag(), runtimeErrorDetail(), th);
                        }
                    }
                    continue;
                }
                // Reached only when the iterator is exhausted, which also releases the lock.
                return;
            }
        }
    }

    /**
     * Checks types in a fixed order; a Float is read with getDouble and narrowed. A null default
     * matches none of the checks, so defaultValue.getClass() throws a NullPointerException.
     */
    private static Object parseJsonValue(String key, JSONObject json, Object defaultValue) throws JSONException {
        if (defaultValue instanceof Boolean) {
            return json.getBoolean(key);
        }
        if (defaultValue instanceof Float) {
            return (float) json.getDouble(key);
        }
        if (defaultValue instanceof Integer) {
            return json.getInt(key);
        }
        if (defaultValue instanceof Long) {
            return json.getLong(key);
        }
        if (defaultValue instanceof String) {
            return json.getString(key);
        }
        throw new RuntimeException(unsupportedTypeMessage() + defaultValue.getClass());
    }

    /**
     * Scans getAll linearly and returns the first setting whose a() equals the key, or
     * defaultValue when none match; the cast is unchecked and relies on the caller's type
     * parameter.
     */
    public <T> b_2<T> findSettingByKey(String key, b_2<T> defaultValue) {
        synchronized (lock) {
            for (b_2<?> settingKey : b_2.getAll()) {
                if (settingKey.a().equals(key)) {
                    return (b_2<T>) settingKey;
                }
            }
            return defaultValue;
        }
    }

    public static String errorTag() {
        // Like every string accessor below, this computes its text through StringDecryptor on each
        // call; several accessors pass identical arguments and therefore return equal text.
        return StringDecryptor.decrypt("101f08b03833151e54cc42a367798337", "21e7a8467390a0a6");
    }

    public static String loadErrorTag() {
        return StringDecryptor.decrypt("101f08b03833151e54cc42a367798337", "21e7a8467390a0a6");
    }

    public static String nullValueMessage() {
        return StringDecryptor.decrypt("912b19f6ef9768502eea6ca62a604e151f87843d0e91831651892d59ba5c519b", "21e7a8467390a0a6");
    }

    public static String jsonErrorTag() {
        return StringDecryptor.decrypt("101f08b03833151e54cc42a367798337", "21e7a8467390a0a6");
    }

    public static String runtimeErrorTag() {
        return StringDecryptor.decrypt("101f08b03833151e54cc42a367798337", "21e7a8467390a0a6");
    }

    public static String jsonErrorMessage() {
        return StringDecryptor.decrypt("a3dbe7db4bd0b324da1509422445b8cc597df1ff10684de7798f214a3a00ec79724d47906058eeea642aa0397f72c0e0", "21e7a8467390a0a6");
    }

    public static String loadErrorPrefix() {
        return StringDecryptor.decrypt("9e4559e5db2a9ebc70028bdc952bf209d338a81333d3393a84b8204dfa5b927f", "21e7a8467390a0a6");
    }

    public static String preferencesName() {
        return StringDecryptor.decrypt("b2d4c3525b6600510ea3e81a61c9964686070f68d58e878bb6c194432244d878", "21e7a8467390a0a6");
    }

    public static String keySuffix() {
        return StringDecryptor.decrypt("96a42fe7c9f7f19e817866b03557aa9a", "21e7a8467390a0a6");
    }

    public static String nullKeyMessage() {
        return StringDecryptor.decrypt("9992167250a9fe6927c339d49f50593d1717c4653a7a70b38ec6f8efc87c4815", "21e7a8467390a0a6");
    }

    public static String keyPrefixBase() {
        return StringDecryptor.decrypt("b2d4c3525b6600510ea3e81a61c9964696a42fe7c9f7f19e817866b03557aa9a", "21e7a8467390a0a6");
    }

    public static String jsonLogTag() {
        return StringDecryptor.decrypt("101f08b03833151e54cc42a367798337", "21e7a8467390a0a6");
    }

    public static String nullSettingMessage() {
        return StringDecryptor.decrypt("9992167250a9fe6927c339d49f50593d1717c4653a7a70b38ec6f8efc87c4815", "21e7a8467390a0a6");
    }

    public static String unsupportedTypeMessage() {
        return StringDecryptor.decrypt("ea1dba225343abbbb6b51cdfc0487959d54d1777a0e5e02d6818945cc1fb8365", "21e7a8467390a0a6");
    }

    public static String jsonErrorDetail() {
        return StringDecryptor.decrypt("2cdbe6dd4bf8247c97f14fd7c67cd48f", "21e7a8467390a0a6");
    }

    public static String runtimeErrorDetail() {
        return StringDecryptor.decrypt("2cdbe6dd4bf8247c97f14fd7c67cd48f", "21e7a8467390a0a6");
    }

    public static String errorDetail() {
        return StringDecryptor.decrypt("fb9187ea0a2489a97a6c4fa835f7f4ad", "21e7a8467390a0a6");
    }

    public static String loadErrorSuffix() {
        return StringDecryptor.decrypt("bd613d491b74c2e12315a0bc1a853859", "21e7a8467390a0a6");
    }

    public static String loadLogTag() {
        return StringDecryptor.decrypt("101f08b03833151e54cc42a367798337", "21e7a8467390a0a6");
    }

    public static String runtimeErrorMessage() {
        return StringDecryptor.decrypt("596de644fff0fd21578b7f07dd502b942e280fb8fc35789a3139025712f8c7c09a49abc8320ed7a973c6688673130f2a", "21e7a8467390a0a6");
    }
}
