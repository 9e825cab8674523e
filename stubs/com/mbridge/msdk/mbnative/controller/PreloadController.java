package com.mbridge.msdk.mbnative.controller;

import java.util.Map;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class PreloadController {
    public void preload(Map<String,Object> a0, int a1) {
    }
}
