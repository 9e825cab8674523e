package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class MBridgeIds {
    public MBridgeIds(String a0, String a1) {
    }
    public MBridgeIds() {
    }
    private String localRequestId_;
    public String getLocalRequestId() {
        return localRequestId_;
    }
    public void setLocalRequestId(String a0) {
        this.localRequestId_ = a0;
    }
    public String getUnitId() {
        return null;
    }
}
