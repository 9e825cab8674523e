package com.ralnevan.insight;

/** Decides whether a Java crash is handed to the crash writers; true means handle it. */
public interface ICrashFilter {
    boolean onJavaCrashFilter(Throwable throwable, Thread thread);
}
