package com.mbridge.msdk.foundation.same.report;

import android.content.Context;
import java.util.List;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class q {
    public static List<n> a(String a0, Context a1, String a2) {
        return null;
    }
}
