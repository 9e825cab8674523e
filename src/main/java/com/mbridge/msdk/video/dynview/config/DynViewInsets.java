package com.mbridge.msdk.video.dynview.config;

/**
 * The screen insets (e.g. a display cutout) template views keep clear of, in pixels; all zero
 * until set.
 */
public final class DynViewInsets {
    public static int left;
    public static int right;
    public static int top;
    public static int bottom;
}
