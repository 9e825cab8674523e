package com.mbridge.msdk.dycreator.attr;

/**
 * Stand-in for the SDK's described-view settings: the local-mode switch DyResourceManager reads
 * (off) and a log call that writes nothing.
 */
public class DyConfig {
    public static boolean isLocalMode = false;
    public static void log(String a0) {
    }
}
