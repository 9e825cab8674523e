/*
 * Holds a package name and a base path, built as a prefix, then the package name, then a suffix.
 * At class load the static block calls updatePackageName. That call replaces the default package
 * name with the one from ComponentManager's context when that context is set, and later calls
 * refresh both fields the same way. Both fields are public and writable, so basePath matches
 * packageName only as of the last update.
 */
package com.bytedance.sdk.component.storage;

import com.bytedance.sdk.component.remote.ComponentManager;

import obfuscation.runtime.strings.StringDecryptor;

public class PackageConfig {
    public static String packageName = "com.bytedance.openadsdk";
    /**
     * Static initializers run in textual order, so this value is built from the default name
     * before the static block below can replace it.
     */
    public static String basePath = getBasePrefix() + packageName + getBaseSuffix();

    static {
        updatePackageName();
    }

    /**
     * When ComponentManager has no context, both fields keep their previous values.
     */
    public static void updatePackageName() {
        if (ComponentManager.getInstance().getContext() != null) {
            packageName = ComponentManager.getInstance().getContext().getPackageName();
            basePath = getPathPrefix() + packageName + getPathSuffix();
        }
    }

    public static String getBasePrefix() {
        return StringDecryptor.decrypt("a407d6b7f9149742391f9db104d7d23a", "6adfb9c9288c840e");
    }

    public static String getPathPrefix() {
        return StringDecryptor.decrypt("a407d6b7f9149742391f9db104d7d23a", "6adfb9c9288c840e");
    }

    public static String getPathSuffix() {
        return StringDecryptor.decrypt("2a34df95676323e82ae1d5eb8feec77cdfb92500840a5297dd578cf36061a719", "6adfb9c9288c840e");
    }

    /**
     * getBasePrefix and getBaseSuffix pass the same arguments as getPathPrefix and getPathSuffix.
     * basePath is therefore built the same way in the initializer and in updatePackageName.
     */
    public static String getBaseSuffix() {
        return StringDecryptor.decrypt("2a34df95676323e82ae1d5eb8feec77cdfb92500840a5297dd578cf36061a719", "6adfb9c9288c840e");
    }
}
