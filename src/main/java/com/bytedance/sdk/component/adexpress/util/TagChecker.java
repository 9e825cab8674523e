/*
 * Reports whether a string equals one of two fixed tags, both produced by StringDecryptor.decrypt
 * with a shared key argument. The check only runs while AdExpressGlobals.isEnabled() is true.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdExpressGlobals;

import obfuscation.runtime.strings.StringDecryptor;

public class TagChecker {
    public static boolean isKnownTag(String str) {
        // While disabled, every input returns false, even one equal to a tag; TextUtils.equals
        // accepts null on either side.
        if (!AdExpressGlobals.isEnabled()) {
            return false;
        }
        return TextUtils.equals(str, getFirstTag()) || TextUtils.equals(str, getSecondTag());
    }

    public static String getSecondTag() {
        return StringDecryptor.decrypt("3f17710f5ac4d24c63840207bbac0700", "a3a4a33d077ea5d4");
    }

    public static String getFirstTag() {
        return StringDecryptor.decrypt("28d0015cd5f8cd075423e577692fe103", "a3a4a33d077ea5d4");
    }
}
