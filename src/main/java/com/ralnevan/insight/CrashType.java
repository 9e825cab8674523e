package com.ralnevan.insight;

/**
 * The kinds of report the SDK makes. The order is fixed: CrashCallback.CrashInfo switches on the
 * ordinal (JAVA 0, LAUNCH 1, NATIVE 2).
 */
public enum CrashType {
    JAVA("java"),
    LAUNCH("launch"),
    NATIVE("native"),
    ANR("anr"),
    DART("dart"),
    CUSTOM_JAVA("custom_java"),
    BLOCK("block"),
    ENSURE("ensure");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
