/*
 * Records at construction whether a named class can be found, using DeviceUtils.isClassAvailable,
 * and keeps a display label and the class name with the shared prefix removed.
 */
package com.applovin.impl.mediation.debugger.config;

import android.content.Context;

import com.applovin.impl.sdk.utils.DeviceUtils;

import obfuscation.runtime.strings.StringDecryptor;

public class ClassAvailability {
    private final boolean isAvailable;
    private final String className;
    private final String label;

    ClassAvailability(String className, String label, Context context) {
        // String.replace removes the prefix wherever it occurs in the name, not only at the start,
        // while the check below still uses the full name passed in.
        this.className = className.replace(getClassPrefix(), "");
        this.label = label;
        isAvailable = DeviceUtils.isClassAvailable(className, context);
    }

    public String getClassName() {
        return className;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public static String getClassPrefix() {
        return StringDecryptor.decrypt("e7bf98c4efbf44e8ff44edb0cea22410b75384de73c7121b44d78c38c1bb24e7", "321246a211277a60");
    }
}
