package com.mbridge.msdk.mbnative.controller;

import java.util.Map;

/**
 * Stand-in for the SDK's native preload controller; a preload sends nothing.
 */
public class PreloadController {
    public void preload(Map<String,Object> a0, int a1) {
    }
}
