package com.ironsource.sdk.model;

/**
 * Stand-in for the WebView SDK core's settings bundle: its flag states.
 */
public class SdkBundle {
    public enum FlagState {
        ENABLED,
        DISABLED
    }
}
