package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class Placement2 {
    public Placement2(int a0, String a1) {
    }
    public Placement2() {
    }
    public Object getErrorMessage() {
        return null;
    }
    public String getPlacementId() {
        return null;
    }
}
