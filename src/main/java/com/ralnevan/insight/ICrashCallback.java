package com.ralnevan.insight;

/** Told of a Java or launch crash with its stack text and thread. */
public interface ICrashCallback {
    void onCrash(CrashType type, String stack, Thread thread);
}
