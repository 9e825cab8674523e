/*
 * Deletes each entry of one named folder under the app's files directory. Before deleting, it
 * splits the entry's name with a regex separator and passes the parts to processSegments when the
 * first part is "0". One entry that fails is reported and does not stop the loop.
 */
package com.ralnevan.insight.files;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.ExceptionReporter;

import java.io.File;

import obfuscation.runtime.strings.StringDecryptor;

public class FileCleaner {

    public static void cleanOldFiles() {
        final File dir = new File(AppHolder.getContext().getFilesDir(), getCacheDirName());
        if (!dir.exists()) {
            return;
        }
        final File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // String.split treats the separator as a regex. A name made only of separators splits into
        // an empty array, so names[0] throws; the error is reported and the entry is still
        // deleted.
        for (File file : files) {
            try {
                final String[] names = file.getName().split(getSeparatorPattern());
                if (names[0].equals(String.valueOf(0))) {
                    processSegments(names);
                }
                file.delete();
            } catch (Throwable e) {
                ExceptionReporter.getInstance().report(getErrorTag(), e);
                try {
                    file.delete();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("ccfda1c57136bd28efd75588dd5bac41", "f2467e28855b9c8b");
    }

    private static void processSegments(String... segments) {
    }

    public static String getSeparatorPattern() {
        return StringDecryptor.decrypt("e3358482f6c150f66e05dbc054a203c3", "f2467e28855b9c8b");
    }

    public static String getCacheDirName() {
        return StringDecryptor.decrypt("82cef4a5dff68ccaa19ae17c3d412455248b092ffaae80c0863aa3835bcf35b7", "f2467e28855b9c8b");
    }
}
