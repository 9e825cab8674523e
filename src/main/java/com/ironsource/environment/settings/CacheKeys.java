/*
 * Supplies four cache key names, each decrypted at call time from its own cipher text with a
 * shared key argument.
 */
package com.ironsource.environment.settings;

import kotlin.collections.CollectionsKt;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class CacheKeys {
    /**
     * A per-instance list in the fixed order first to fourth; listOf gives a read-only list, which
     * SettingsCache copies into an ArrayList.
     */
    final List<String> keys = CollectionsKt.listOf(new String[]{getFirstKey(), getSecondKey(), getThirdKey(), getFourthKey()});

    public static String getFirstKey() {
        return StringDecryptor.decrypt("d61bef6ea2d9f1f702dc2c1031050e3c", "f72f44e6a48b1635");
    }

    public static String getSecondKey() {
        return StringDecryptor.decrypt("1cc019ea9634be162b4a6f3f4b8524ea", "f72f44e6a48b1635");
    }

    public static String getThirdKey() {
        return StringDecryptor.decrypt("e14723c0179e17415c420b690b53c318", "f72f44e6a48b1635");
    }

    public static String getFourthKey() {
        return StringDecryptor.decrypt("ea8d9619ebe588d9dfa37c707ad87bdb", "f72f44e6a48b1635");
    }
}
