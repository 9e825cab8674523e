package com.mbridge.msdk.click;

/**
 * Stand-in for the SDK's click listener, the click side of the video signal listener; it declares
 * nothing of its own.
 */
public interface Listener {
}
