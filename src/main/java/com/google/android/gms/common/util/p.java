/*
 * Offers one deprecated method that takes a context, a SharedPreferences editor and a string but
 * never uses them; it always throws IllegalStateException with the message from getErrorMessage.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import obfuscation.runtime.strings.StringDecryptor;

public class p {
    @Deprecated
    public static void a(@NonNull Context context, @NonNull SharedPreferences.Editor editor, @NonNull String str) {
        throw new IllegalStateException(getErrorMessage());
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("44bf7a70a6f05d536a7ee5eccedce9e0950abe5f5ee334eb77993f67b9ee2fd7850374498218411880e177a450176097768b260653e2c768e05c9a509a55c580", "01cd7ee4eca43c46");
    }
}
