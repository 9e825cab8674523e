package com.ralnevan.insight.util;

import org.json.JSONObject;

/**
 * Debug bits the host sets to test the SDK's own paths, for example 512 keeps the previous
 * handler from running, 65536 lifts the nested-crash limit, 8192/16384/32768 force failure paths,
 * 256 skips ANR capture, 4 and 2048 stop uploads. Bits from 131072 up skip writing one crash stage
 * file each. A report made with any bit set carries them.
 */
public class FeatureFlags {
    private static volatile int flags;

    public static void setFlags(int value) {
        flags = value;
    }

    public static boolean isSet(int bit) {
        return (flags & bit) != 0;
    }

    public static boolean isEnabled(int bit) {
        return isSet(bit);
    }

    /** The bit that skips writing the file of the given crash stage. */
    public static int forStage(int stage) {
        return 131072 << stage;
    }

    public static void appendTo(JSONObject json) {
        if (flags != 0 && json != null) {
            try {
                json.put("debug_flags", flags);
            } catch (Throwable ignored) {
            }
        }
    }
}
