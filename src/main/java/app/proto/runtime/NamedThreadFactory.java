/*
 * Thread factory that builds threads with Executors' default factory and renames each one. The
 * owner passed to the constructor is not stored.
 */
package app.proto.runtime;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import obfuscation.runtime.strings.StringDecryptor;

final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    NamedThreadFactory(MeasurementManager owner) {}

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        // Every thread gets the same name from getThreadNamePrefix with no counter added, so
        // threads from this factory share one name.
        thread.setName(getThreadNamePrefix());
        return thread;
    }

    public static String getThreadNamePrefix() {
        return StringDecryptor.decrypt(
                "5c30ac518836486892458c608c4a7ac23c9b0ab712a2a34313bee38b64e45f95",
                "54a7dc402ee0a166");
    }
}
