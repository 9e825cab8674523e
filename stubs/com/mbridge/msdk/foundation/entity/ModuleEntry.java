package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for an optional-module entry of the app settings: its type and its value.
 */
public class ModuleEntry {
    private final int type;
    private final String value;

    public ModuleEntry(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
