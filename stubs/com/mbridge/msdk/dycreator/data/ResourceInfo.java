package com.mbridge.msdk.dycreator.data;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ResourceInfo {
    public int getTypeCode() {
        return 0;
    }
    public String getLabel() {
        return null;
    }
}
