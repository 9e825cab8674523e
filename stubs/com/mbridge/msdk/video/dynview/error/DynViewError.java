package com.mbridge.msdk.video.dynview.error;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public enum DynViewError {
    NO_VIEW, NO_CONTEXT, NO_CAMPAIGN, UNKNOWN, CONFIG_NULL, VIEW_NULL, LAYOUT_EMPTY, RENDER_FAILED;
}
