package com.ralnevan.insight.upload;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the uploads in flight, so a crashing process can wait for them to end. */
public class UploadStatus {
    private static final AtomicInteger running = new AtomicInteger();

    public static void begin() {
        running.incrementAndGet();
    }

    public static void end() {
        running.decrementAndGet();
    }

    public static boolean isDone() {
        return running.get() <= 0;
    }
}
