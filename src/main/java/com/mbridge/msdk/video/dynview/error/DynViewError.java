package com.mbridge.msdk.video.dynview.error;

/**
 * Why a dynamic view could not be rendered.
 */
public enum DynViewError {
    CONFIG_NULL,
    VIEW_NULL,
    LAYOUT_EMPTY,
    RENDER_FAILED,
    NO_VIEW,
    NO_CONTEXT,
    NO_CAMPAIGN,
    UNKNOWN
}
