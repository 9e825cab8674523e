/*
 * Reads a network's configuration block from JSON. Id and name fall back to a shared default
 * string, while display text, subtitle, warnings and errors stay null when their keys are missing.
 * Fields are set once in the constructor, and the list getters return the lists from
 * JsonUtils.getList directly.
 */
package com.applovin.impl.mediation.debugger.waterfall;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkConfig {
    /**
     * Falls back to the same default as name, so a config missing both keys reports identical id
     * and name.
     */
    private final String ID;
    private final String name;
    @Nullable
    private final String displayText;
    @Nullable
    private final String      subtitle;
    @Nullable
    private final List<String> warnings;
    @Nullable
    private final List<String> errors;

    public NetworkConfig(JSONObject configObj) {
        // Decrypted once here and reused for both fallbacks, instead of once per field.
        String defaultValue = getDefaultValue();
        this.ID = JsonUtils.getString(configObj, getIdKey(), defaultValue);
        this.name = JsonUtils.getString(configObj, getNameKey(), defaultValue);
        this.displayText = JsonUtils.getString(configObj, getDisplayTextKey(), null);
        this.subtitle = JsonUtils.getString(configObj, getSubtitleKey(), null);
        // Null when absent, which is distinct from an empty list, so callers must null-check
        // before iterating warnings or errors.
        this.warnings = JsonUtils.getList(configObj, getWarningsKey(), null);
        this.errors = JsonUtils.getList(configObj, getErrorsKey(), null);
    }

    public String getId()
    {
        return ID;
    }

    public String getName()
    {
        return name;
    }

    @Nullable
    public String getDisplayText()
    {
        return displayText;
    }

    @Nullable
    public String getSubtitle()
    {
        return subtitle;
    }

    @Nullable
    public List<String> getWarnings()
    {
        return warnings;
    }

    @Nullable
    public List<String> getErrors()
    {
        return errors;
    }

    public static String getNameKey()
    {
        return StringDecryptor.decrypt("188a2f5b6f96e3b6b3c379239c80a20c", "ec685e9213222a89");
    }

    public static String getErrorsKey()
    {
        return StringDecryptor.decrypt("7f61cf4409c5bee8e889f240b8198ca9", "ec685e9213222a89");
    }

    public static String getDisplayTextKey()
    {
        return StringDecryptor.decrypt("c6c6aad9ef41bc531d75af2b3a985b22", "ec685e9213222a89");
    }

    /**
     * Decrypts the fallback string shared by id and name on each call.
     */
    public static String getDefaultValue()
    {
        return StringDecryptor.decrypt("a8b50b4008c2057950249630b9d825fe", "ec685e9213222a89");
    }

    public static String getSubtitleKey()
    {
        return StringDecryptor.decrypt("f2969464373a6b299f1484c4f2ce9148", "ec685e9213222a89");
    }

    public static String getIdKey()
    {
        return StringDecryptor.decrypt("5c27d23275d674843061d7f478951dbe", "ec685e9213222a89");
    }

    public static String getWarningsKey()
    {
        return StringDecryptor.decrypt("426c81620c6ecc8e6d8e30c3b60d29a2", "ec685e9213222a89");
    }
}
