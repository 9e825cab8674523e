package com.mbridge.msdk.mbsignalcommon.mraid;

/**
 * Stand-in for the SDK's MRAID listener types: the volume-change listener.
 */
public class MraidListener {
    public static interface VolumeChangeListener {
        default void onVolumeChanged(double a0) { }
    }
}
