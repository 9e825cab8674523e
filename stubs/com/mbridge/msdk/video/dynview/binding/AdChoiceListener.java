package com.mbridge.msdk.video.dynview.binding;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class AdChoiceListener {
    public AdChoiceListener(Object a0) {
    }
    public AdChoiceListener() {
    }
}
