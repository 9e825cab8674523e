package com.mbridge.msdk.click.entity;

/**
 * Stand-in for the SDK's kind of a tracked URL, impression or impression-only, that the banner
 * passes to the click handler.
 */
public enum ReportType {
    IMPRESSION, ONLY_IMPRESSION;
}
