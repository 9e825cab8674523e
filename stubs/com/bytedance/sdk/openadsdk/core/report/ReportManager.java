package com.bytedance.sdk.openadsdk.core.report;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the SDK core's report switches: the names enabled, a master switch and a value, set by the host. */
public class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();
    private final Set<String> enabled = ConcurrentHashMap.newKeySet();
    private volatile boolean switchOn;
    private volatile String value;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String key) {
        return key != null && enabled.contains(key);
    }

    public void setEnabled(String key, boolean on) {
        if (on) {
            enabled.add(key);
        } else {
            enabled.remove(key);
        }
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(boolean on) {
        switchOn = on;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String v) {
        value = v;
    }
}
