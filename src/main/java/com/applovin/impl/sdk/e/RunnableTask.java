/*
 * Wraps a Runnable as a task: run() just calls it, and the task's name is the given name behind a
 * fixed prefix. The three-argument constructor passes false as the flag given to SdkTask.
 */
package com.applovin.impl.sdk.e;

import obfuscation.runtime.strings.StringDecryptor;

public class RunnableTask extends SdkTask {
    private final Runnable a;

    public static String hᴵᐧˎˉﹳˊd() {
        return StringDecryptor.decrypt("116693ef553ddd42aa0c34375f6268b1", "d11c6a90fe233c25");
    }

    public RunnableTask(com.applovin.impl.sdk.o sdk, String name, Runnable runnable) {
        this(sdk, false, name, runnable);
    }

    @Override
    public void run() {
        a.run();
    }

    public RunnableTask(com.applovin.impl.sdk.o sdk, boolean enabled, String name, Runnable runnable) {
        super(hᴵᐧˎˉﹳˊd() + name, sdk, enabled);
        this.a = runnable;
    }
}
