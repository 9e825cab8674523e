package com.mbridge.msdk.dycreator.baseview.inter;

/**
 * Stand-in for the SDK piece of this name that the decompiled sources lack; it has the members
 * their callers use and does no work of its own.
 */
public interface InterBase {
    default String getEffectDes() { return null; }
    default String getBindDataDes() { return null; }
    default String getReportDes() { return null; }
    default void setDynamicReport(String a0, Object a1) { }
    default String getActionDes() { return null; }
    default String getStrategyDes() { return null; }
}
