package com.mbridge.msdk.out;

/**
 * Stand-in for the SDK's public ad ids the listeners are given: the unit id it is made with
 * (the placement id is not read back) and the local request id set on it.
 */
public class MBridgeIds {
    private String unitId_;

    public MBridgeIds(String a0, String a1) {
        this.unitId_ = a1;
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
        return unitId_;
    }
}
