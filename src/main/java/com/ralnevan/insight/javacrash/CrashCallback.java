package com.ralnevan.insight.javacrash;

import java.io.File;

/** A writer the Java crash handler hands a crash to, when it accepts the throwable. */
public interface CrashCallback {
    boolean accepts(Throwable throwable);

    void onCrash(long time, Thread thread, Throwable throwable, String dirName, File dataFile, String digest, boolean ignored);
}
