package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's test mode state: off unless turned on. */
public class TestModeManager {
    private boolean enabled;

    /** Whether test mode is on. */
    public boolean a() { return enabled; }

    public void a(boolean enabled) { this.enabled = enabled; }

    /** Turns test mode on for the network the debugger shows. */
    public void d() { enabled = true; }

    /** The network test mode forces (none). */
    public String c() { return null; }

    /** Whether test ads mirror live ones (never here). */
    public boolean b() { return false; }
}
