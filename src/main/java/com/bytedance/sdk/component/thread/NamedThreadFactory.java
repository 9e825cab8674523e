/*
 * Creates non-daemon threads in one shared thread group, numbering them from 1 in the order they
 * are created.
 */
package com.bytedance.sdk.component.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.runtime.strings.StringDecryptor;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadGroup group;
    private final AtomicInteger threadNumber;

    public NamedThreadFactory(String tag) {
        // Starts at 1 so the first thread gets suffix 1. getAndIncrement keeps the numbering
        // unique across concurrent newThread calls.
        threadNumber = new AtomicInteger(1);
        // The tag appears only in the group name; thread names use the prefix and the counter
        // alone.
        group = new ThreadGroup(getGroupNamePrefix() + tag);
    }

    @Override
    public Thread newThread(Runnable run) {
        Thread thread = new Thread(
                group,
                run,
                getThreadNamePrefix() + threadNumber.getAndIncrement()
        );

        // A new thread inherits daemon status from the thread that creates it, so this forces
        // non-daemon even when the caller is a daemon thread.
        if (thread.isDaemon()) thread.setDaemon(false);

        return thread;
    }

    public static String getThreadNamePrefix() {
        return StringDecryptor.decrypt("1163161e02e5dc1804228bb199fd3c0b", "14aa32c6e4e07533");
    }

    public static String getGroupNamePrefix() {
        return StringDecryptor.decrypt("1163161e02e5dc1804228bb199fd3c0b", "14aa32c6e4e07533");
    }
}
