package com.applovin.impl.sdk;

/**
 * Stand-in for an AppLovin SDK background service that start-up starts (session tracking,
 * the consent dialog scheduler): it only records that it was started.
 */
public class SdkService {
    private boolean started;

    public void a() { started = true; }

    /** Whether it may start (it always may here). */
    public boolean b() { return true; }

    public boolean c() { return started; }
}
