package com.bytedance.sdk.component.utils;

/**
 * Turns a name into a safe file name: characters other than letters, digits, dot, dash and
 * underscore become underscores.
 */
public class FileNameUtils {

    public static String toFileName(String name) {
        return name == null ? null : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
