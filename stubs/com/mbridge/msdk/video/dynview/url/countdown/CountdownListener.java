package com.mbridge.msdk.video.dynview.url.countdown;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface CountdownListener {
    default void onTick(long a0) { }
    default void onFinish() { }
}
