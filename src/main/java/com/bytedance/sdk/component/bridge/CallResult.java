package com.bytedance.sdk.component.bridge;

/**
 * The permission a page gets for a call, lowest first; UNCHECKED when checks are off.
 */
public enum CallResult {
    BASIC, TRUSTED, UNCHECKED;

    /**
     * The value named by a rule, ignoring case; null for an unknown name.
     */
    static CallResult parse(String name) {
        for (CallResult value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }
}
