/*
 * Holds a settings JSON object, using an empty one for null, and reads one boolean flag from it.
 */
package com.ironsource.sdk.cache;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class SettingsWrapper {

    public final JSONObject data;

    public SettingsWrapper(JSONObject settings) {
        data = settings == null ? new JSONObject() : settings;
    }

    public static String enabledKey() {
        return StringDecryptor.decrypt("ac3d5bca2b3aab3a2959a38cf2208431", "79c5ec98348e4bdc");
    }

    public final boolean isEnabled() {
        // A missing key or a non-boolean value yields false.
        return data.optBoolean(enabledKey(), false);
    }
}
