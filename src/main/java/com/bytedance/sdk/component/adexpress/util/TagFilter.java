/*
 * Matches a string against two fixed tags built by StringDecryptor.decrypt with a shared key
 * argument. isTagMatch compares without any precondition, while isEnabledMatch first requires
 * AdExpressGlobals.isEnabled() and then delegates to it.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;

import obfuscation.runtime.strings.StringDecryptor;

public class TagFilter {
    public static boolean isTagMatch(String str) {
        // TextUtils.equals compares null on either side without throwing, so a null input simply
        // fails to match a non-null tag.
        return TextUtils.equals(str, getTagB()) || TextUtils.equals(str, getTagA());
    }

    public static boolean isEnabledMatch(String str) {
        if (!AdExpressGlobals.isEnabled()) {
            return false;
        }
        return isTagMatch(str);
    }

    public static String getTagA() {
        return StringDecryptor.decrypt("f7d113baa68b95ff7aa542e9b865d7b3", "4133feb5534494ea");
    }

    public static String getTagB() {
        return StringDecryptor.decrypt("79ec936d8ca08482a6fd64de7706f033d394ba671f10e58bd38d50cfa3fe21ae", "4133feb5534494ea");
    }
}
