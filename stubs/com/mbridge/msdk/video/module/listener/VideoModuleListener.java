package com.mbridge.msdk.video.module.listener;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface VideoModuleListener {
    default void onEvent(int a0, Object a1) { }
}
