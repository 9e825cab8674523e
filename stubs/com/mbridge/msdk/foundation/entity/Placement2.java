package com.mbridge.msdk.foundation.entity;

/**
 * Stand-in for the SDK's load error: its code and message.
 */
public class Placement2 {
    private int code;
    private String message;

    public Placement2(int code, String message) {
        this.code = code;
        this.message = message;
    }
    public Placement2() {
    }
    public String getErrorMessage() {
        return message;
    }
    public String getPlacementId() {
        return null;
    }
}
