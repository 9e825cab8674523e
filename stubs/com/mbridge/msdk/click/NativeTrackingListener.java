package com.mbridge.msdk.click;

/**
 * Stand-in for the click handler's own tracking listener type, taken by one of its
 * setTrackingListener forms; it has no members.
 */
public class NativeTrackingListener {
}
