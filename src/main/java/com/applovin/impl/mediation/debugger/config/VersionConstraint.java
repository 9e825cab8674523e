/*
 * Reads optional minimum and maximum version strings from a JSON object and fixes a match flag at
 * construction. The flag comes from a list under one key when that list is present, and otherwise
 * from a single string under a fallback key. A static helper separately tests a version against
 * two bounds.
 */
package com.applovin.impl.mediation.debugger.config;

import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.ActivityUtils;
import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class VersionConstraint {
    private final boolean matches;
    private final String minVersion;
    private final String maxVersion;

    VersionConstraint(JSONObject json, o sdk) {
        minVersion = JsonUtils.getString(json, getMinVersionKey(), "");
        maxVersion = JsonUtils.getString(json, getMaxVersionKey(), "");
        // The null default means that only an absent list key leads to the fallback string; a list
        // that is present but empty still goes to matchesAny.
        List list = JsonUtils.getList(json, getListKey(), null);
        if (list != null) {
            matches = ActivityUtils.matchesAny(list);
        } else {
            matches = ActivityUtils.matches(JsonUtils.getString(json, getFallbackKey(), ""));
        }
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public boolean isMatching() {
        return matches;
    }

    /**
     * A null sdkVersion counts as in range. Otherwise it fails when compareVersions(maxVersion,
     * sdkVersion) returns 1, and passes only when the min comparison does not return -1. A null
     * bound skips its check, and maxVersion comes before minVersion in the parameters.
     */
    public static boolean isVersionInRange(String sdkVersion, String maxVersion, String minVersion) {
        if (sdkVersion == null) return true;
        if (maxVersion != null && ActivityUtils.compareVersions(maxVersion, sdkVersion) == 1) {
            return false;
        }
        return minVersion == null || ActivityUtils.compareVersions(minVersion, sdkVersion) != -1;
    }

    public static String getMinVersionKey() {
        return StringDecryptor.decrypt("482c9d2e53a46dde4f2d2f32b9d44cbd", "8767d677d6b7fb32");
    }

    public static String getMaxVersionKey() {
        return StringDecryptor.decrypt("37fd71991d10d04a851f81c1eb930a26", "8767d677d6b7fb32");
    }

    public static String getListKey() {
        return StringDecryptor.decrypt("846210fb19ffeb89b5aa8bfbd03279c6d88738c325032985775b6e2efe22ea6c", "8767d677d6b7fb32");
    }

    public static String getFallbackKey() {
        return StringDecryptor.decrypt("f9ee93b590f3b4b013315589b6c5d6eb", "8767d677d6b7fb32");
    }
}
