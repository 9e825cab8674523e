package com.mbridge.msdk.dycreator.baseview.inter;


/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public class InterBase {
    public String getEffectDes() {
        return null;
    }
    public String getBindDataDes() {
        return null;
    }
    public String getReportDes() {
        return null;
    }
    public void setDynamicReport(String a0, boolean a1) {
    }
}
