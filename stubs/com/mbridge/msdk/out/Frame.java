package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public native frame (a group of ads); no answer is read into frames.
 */
public class Frame {
}
