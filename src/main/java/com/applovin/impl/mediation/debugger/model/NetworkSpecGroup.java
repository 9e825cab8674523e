/*
 * Holds two collections of NetworkSpec values: a map from string keys to spec lists, and a default
 * list that getDefaultSpecs returns. Both are stored exactly as passed in, so changes the caller
 * makes through its own references show through the getters. equals, hashCode and toString defer
 * to the map and the list, and through them to NetworkSpec.equals.
 */
package com.applovin.impl.mediation.debugger.model;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class NetworkSpecGroup {

    private final Map<String, List<NetworkSpec>> useIdentifierSpecs;
    private final List<NetworkSpec> useAnyIdentifierSpecs;

    /**
     * Either argument may be null; equals and hashCode treat a null collection as a value of its
     * own.
     */
    public NetworkSpecGroup(Map<String, List<NetworkSpec>> useIdentifierSpecs, List<NetworkSpec> useAnyIdentifierSpecs) {
        this.useIdentifierSpecs = useIdentifierSpecs;
        this.useAnyIdentifierSpecs = useAnyIdentifierSpecs;
    }

    /**
     * Returns the list passed in as useAnyIdentifierSpecs, under a different name.
     */
    public List<NetworkSpec> getDefaultSpecs() {
        return useAnyIdentifierSpecs;
    }

    public Map<String, List<NetworkSpec>> getUseIdentifierSpecs() {
        return useIdentifierSpecs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NetworkSpecGroup)) {
            return false;
        }
        NetworkSpecGroup other = (NetworkSpecGroup) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Map<String, List<NetworkSpec>> thisIdentifierSpecs = getUseIdentifierSpecs();
        Map<String, List<NetworkSpec>> otherIdentifierSpecs = other.getUseIdentifierSpecs();
        // Map equality compares keys and their lists, and lists compare their specs in order, so
        // the same specs in a different order make the groups unequal.
        if (thisIdentifierSpecs == null ? otherIdentifierSpecs != null : !thisIdentifierSpecs.equals(otherIdentifierSpecs)) {
            return false;
        }
        List<NetworkSpec> thisDefaultSpecs = getDefaultSpecs();
        List<NetworkSpec> otherDefaultSpecs = other.getDefaultSpecs();
        if (thisDefaultSpecs == null ? otherDefaultSpecs != null : !thisDefaultSpecs.equals(otherDefaultSpecs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        Map<String, List<NetworkSpec>> identifierSpecs = getUseIdentifierSpecs();
        // Uses the same 59 and 43 scheme as NetworkSpec; a null map or list contributes 43.
        result = result * prime + (identifierSpecs == null ? 43 : identifierSpecs.hashCode());
        List<NetworkSpec> defaultSpecs = getDefaultSpecs();
        result = result * prime + (defaultSpecs == null ? 43 : defaultSpecs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return getToStringPrefix() + getUseIdentifierSpecs() + getToStringMiddle() + getDefaultSpecs() + getToStringSuffix();
    }

    public static String getToStringPrefix() {
        return StringDecryptor.decrypt("bf2e278e50861afe3f55216b19ce13fea7272f514275e329391df9ba4710a1c2", "a11d3d65f412c68c");
    }

    public static String getToStringMiddle() {
        return StringDecryptor.decrypt("2eb51134b52c7d63bc76745fcdd8cfde379168919f5b7a5f5a39355c7fa6ae59", "a11d3d65f412c68c");
    }

    public static String getToStringSuffix() {
        return StringDecryptor.decrypt("56cad68318f057eef69423ab8fa5750b", "a11d3d65f412c68c");
    }

    /**
     * equals checks this on the other object, so a subclass that overrides it can refuse equality
     * with a plain group.
     */
    protected boolean canEqual(Object other) {
        return other instanceof NetworkSpecGroup;
    }

}
