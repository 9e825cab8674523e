/*
 * Immutable pair of a string key and a string value. equals compares both parts with
 * TextUtils.equals, and hashCode combines the two string hashes, so equal pairs hash alike;
 * toString wraps key and value with a prefix, separator and suffix fetched on each call.
 */
package com.mbridge.msdk.foundation.same.net.pair;

import android.text.TextUtils;

import obfuscation.runtime.strings.StringDecryptor;

public final class NameValue {
    private final String key;
    private final String value;

    public NameValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NameValue.class != obj.getClass()) {
            return false;
        }
        NameValue nameValue = (NameValue) obj;
        // TextUtils.equals treats two nulls as equal, so pairs with the same null key or value
        // compare equal.
        return TextUtils.equals(this.key, nameValue.key) && TextUtils.equals(this.value, nameValue.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, key "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return getPrefix() + this.key + getSeparator() + this.value + getSuffix();
    }

    public static String getSuffix() {
        return StringDecryptor.decrypt("40301b51c912c065b4b2bdc8653e9c32", "3b5e0b6165831892");
    }

    public static String getPrefix() {
        return StringDecryptor.decrypt("debcf6d3ece02eb2b10344b425290e3b", "3b5e0b6165831892");
    }

    public static String getSeparator() {
        return StringDecryptor.decrypt("097fefabe43f642101f4af3741060e56", "3b5e0b6165831892");
    }
}
