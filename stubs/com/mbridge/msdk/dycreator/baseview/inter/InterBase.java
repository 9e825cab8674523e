package com.mbridge.msdk.dycreator.baseview.inter;

/**
 * Stand-in for the SDK's interface of described views, which give the view binder their effect,
 * data, action, strategy and report descriptions: none by default.
 */
public interface InterBase {
    default String getEffectDes() { return null; }
    default String getBindDataDes() { return null; }
    default String getReportDes() { return null; }
    default void setDynamicReport(String a0, Object a1) { }
    default String getActionDes() { return null; }
    default String getStrategyDes() { return null; }
}
