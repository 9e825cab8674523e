package com.ralnevan.insight.javacrash;

/**
 * Told of every Java crash first. onCrash returns flags; bit 1 marks the crash as ignored, and an
 * ignored crash is then passed to onCrashIgnored.
 */
public interface CrashListener {
    int onCrash(Throwable throwable, Thread thread);

    void onCrashIgnored(Throwable throwable, Thread thread);
}
