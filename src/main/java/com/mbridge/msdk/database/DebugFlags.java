package com.mbridge.msdk.database;

/**
 * Debug logging switches of the event tracker; off unless a host turns them on.
 */
final class DebugFlags {
    static boolean enabled = false;
    static boolean DEBUG = false;

    private DebugFlags() {
    }
}
