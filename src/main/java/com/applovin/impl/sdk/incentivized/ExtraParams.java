/*
 * Holds a name paired with an optional map of string extras. Instances are built only through the
 * static create methods, and toString joins two label strings with the field values.
 */
package com.applovin.impl.sdk.incentivized;

import androidx.annotation.NonNull;

import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class ExtraParams {
    private final String name;
    private Map<String, String> extras;

    /**
     * Delegates with a null map, so getExtras returns null for objects made this way.
     */
    public static ExtraParams create(String name) {
        return create(name, null);
    }

    public static ExtraParams create(String name, Map<String, String> extras) {
        return new ExtraParams(name, extras);
    }

    private ExtraParams(String name, Map<String, String> extras) {
        this.name = name;
        this.extras = extras;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds label, name, quote, label, extras, quote and a closing brace in that order; a
        // null name or map prints as "null" through string concatenation.
        return getNameLabel() + name + '\'' + getExtrasLabel() + extras + '\'' + "}";
    }

    public static String getNameLabel() {
        // The text is computed by StringDecryptor on every call and is not cached; getExtrasLabel
        // works the same way.
        return StringDecryptor.decrypt("ac452e69b53d731ed91f2bf60f854b98c9dcbb92e636d20c80bb644ed788de4a", "5ef63ba4789b08be");
    }

    public static String getExtrasLabel() {
        return StringDecryptor.decrypt("19d1e35727ee4c5416a9db0ca1074f4c", "5ef63ba4789b08be");
    }
}
