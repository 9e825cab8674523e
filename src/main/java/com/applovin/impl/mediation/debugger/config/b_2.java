package com.applovin.impl.mediation.debugger.config;

/**
 * An adapter the debugger knows of, by class name, and whether it has been initialized.
 */
public class b_2 {
    private final String className;
    private final boolean initialized;

    public b_2(String className, boolean initialized) {
        this.className = className;
        this.initialized = initialized;
    }

    public String getClassName() {
        return className;
    }

    /** Whether the adapter has been initialized. */
    public boolean A() {
        return initialized;
    }
}
