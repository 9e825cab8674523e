package com.mbridge.msdk.video.module.listener;

/**
 * Stand-in for the SDK's video-module event listener: does nothing by default.
 */
public interface VideoModuleListener {
    default void onEvent(int a0, Object a1) { }
}
