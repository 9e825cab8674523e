/*
 * Creates one timestamped marker file under a named folder in the app's files directory, at most
 * once per process through tryStart, and only while RuntimeInfo is enabled.
 */
package com.ralnevan.insight.files;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.runtime.RuntimeInfo;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class StartupMarker {

    private static AtomicBoolean started = new AtomicBoolean(false);

    /**
     * The flag is set before the file is created, so a failed creation is not retried through
     * tryStart; later calls return false.
     */
    public static boolean tryStart() {
        synchronized (started) {
            if (started.get()) {
                return false;
            }
            started.set(true);
        }
        return createMarkerFile();
    }

    public static boolean createMarkerFile() {
        if (!RuntimeInfo.isEnabled()) {
            return false;
        }
        try {
            File file = new File(AppHolder.getApplicationContext().getFilesDir(), getMarkerDirName());
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name is the prefix followed by the current millisecond count. The method returns
            // true once createNewFile runs without throwing, even when it returns false.
            file = new File(file, getMarkerFilePrefix() + System.currentTimeMillis());
            file.createNewFile();
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static String getMarkerDirName() {
        return StringDecryptor.decrypt("0110be6a47e0cd08de1379685a871a9492ee8d854cf23fc61f67ab2443ce9fbf", "cd94fa5d0159b5ea");
    }

    public static String getMarkerFilePrefix() {
        return StringDecryptor.decrypt("b79ff537da12cec13b67854eedbe475a", "cd94fa5d0159b5ea");
    }
}
