package com.mbridge.msdk.dycreator.registry;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class ComponentRegistry {
    public static Object ComponentType = null;
    public static ComponentRegistry getInstance() {
        return null;
    }
    public static class getInstance {
    }
}
