/*
 * Holds one key/value pair read from a JSON object. The key defaults to the empty string when
 * missing, while the value stays null.
 */
package com.applovin.impl.mediation.debugger.waterfall;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.JsonUtils;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ExtraParameter {

    private final String key;
    @Nullable
    private final String value;

    public ExtraParameter(final JSONObject extraObj, o coreSdk) {
        this.key = JsonUtils.getString(extraObj, getKeyKey(), "");
        // A null value marks a missing field, unlike an empty string, so callers of getValue must
        // check for null.
        this.value = JsonUtils.getString(extraObj, getValueKey(), null);
    }

    public String getKey()
    {
        return key;
    }

    @Nullable
    public String getValue()
    {
        return value;
    }

    public static String getValueKey()
    {
        return StringDecryptor.decrypt("e5cf4957ecd3fb5b70994235dfbcaf52", "887af91276769bca");
    }

    public static String getKeyKey()
    {
        return StringDecryptor.decrypt("e3de9a9b4d7e36bc4818b9f5f5bfc06b", "887af91276769bca");
    }
}
