package com.mbridge.msdk.video.dynview.binding;

import java.util.Map;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class CountdownClickListener {
    public CountdownClickListener(Object a0, Map a1) {
    }
    public CountdownClickListener() {
    }
}
