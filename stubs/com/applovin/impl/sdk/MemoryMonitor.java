package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's memory watcher: the last trim level the system reported (none here). */
public class MemoryMonitor {
    private final int lastTrimMemoryLevel = -1;

    public int getLastTrimMemoryLevel() { return lastTrimMemoryLevel; }

    /** Whether the app is in the background (never here). */
    public boolean isApplicationPaused() { return false; }
}
