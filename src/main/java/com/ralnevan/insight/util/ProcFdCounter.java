/*
 * Counts the entries in a per-process directory whose path is built around the current pid,
 * returning -1 when it cannot be listed.
 */
package com.ralnevan.insight.util;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public final class ProcFdCounter {

    // Counts the entries of a per-process directory under the given prefix, or -1 on failure.
    public static int countOpenFds() {
        int pid = android.os.Process.myPid();
        try {
            // Prefix, pid and suffix are joined with nothing in between; a null from listFiles
            // throws inside the try and becomes -1.
            File file = new File(getProcFdDirPrefix() + pid + getFdDirSuffix());
            return file.listFiles().length;
        } catch (Throwable th) {
            return -1;
        }
    }

    public static String getProcFdDirPrefix() {
        return StringDecryptor.decrypt("07e5a65a58890daa978b3c7a8b3afc2c", "a0c5d57cf32a5794");
    }

    public static String getFdDirSuffix() {
        return StringDecryptor.decrypt("b19dbdebb568324694fa63f8599967a2", "a0c5d57cf32a5794");
    }
}
