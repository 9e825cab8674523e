/*
 * Finds the current process name by reading the first line of a file whose path embeds the pid,
 * and caches it in a static field. The pid is read once and kept. A name that could not be read
 * stays null, so each later call tries the file again.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import obfuscation.runtime.strings.StringDecryptor;

public class o {

    @Nullable
    private static String processName = null;
    private static int pid = 0;

    @Nullable
    public static String a() {
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }
            String str = null;
            // A pid of zero or less skips the file entirely, and the name stays null.
            if (pid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    // The path is the decrypted prefix, then the pid in decimal, then the
                    // decrypted suffix.
                    String path = getPathPrefix() + pid + getPathSuffix();
                    // Disk reads are allowed only while the reader is opened, and the finally
                    // block restores the previous thread policy even if opening fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    String readLine = bufferedReader.readLine();
                    com.google.android.gms.common.internal.o.j(readLine);
                    // Only the first line is used, trimmed of surrounding whitespace before
                    // caching.
                    str = readLine.trim();
                } catch (IOException e) {
                    // An I/O error leaves the name unset.
                } finally {
                    k.a(bufferedReader);
                }
            }
            processName = str;
        }
        return processName;
    }

    public static String getPathPrefix() {
        return StringDecryptor.decrypt("e50a1b11ecc6550e9432e4a4f5294c8d", "2d11076ba4ee2348");
    }

    public static String getPathSuffix() {
        return StringDecryptor.decrypt("65ef32f8984c6fb76e7a3d931ca97827", "2d11076ba4ee2348");
    }
}
