/*
 * Deletes files and directory trees and copies or reads stream contents. deleteWithLog logs the
 * process id, current thread and absolute path through GeckoLogger, then hands off to the
 * recursive deleteAll. delete is a separate recursive path that stops at the first failure.
 * copyStream pumps bytes through buffers, and readStreamToString collects all lines and then
 * closes both the reader and the stream. The label methods at the end supply the log tag and field
 * labels as strings from StringDecryptor.
 */
package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import com.bykv.vk.openvk.preload.geckox.logging.GeckoLogger;

import obfuscation.runtime.strings.StringDecryptor;

public final class StreamFileUtils {
    /**
     * Returns true when file is null or already absent, so having nothing to delete counts as
     * success; otherwise the result comes from deleteAll.
     */
    public static boolean deleteWithLog(File file) {
        if(file != null && file.exists()) {
            GeckoLogger.log(deleteLogTag(), new Object[]{pidLabel(), Integer.valueOf(android.os.Process.myPid()), threadLabel(), Thread.currentThread().toString(), (new StringBuilder(pathLabel())).append(file.getAbsolutePath()).toString()});
            return deleteAll(file);
        }
        return true;
    }

    /**
     * Works depth-first, removing children before the directory itself. The first child that fails
     * ends the walk with false and leaves later children in place. It calls file.isDirectory right
     * away, so file must not be null.
     */
    public static boolean delete(File file) {
        if(file.isDirectory()) {
            String[] names = file.list();

            for(int i = 0; i < names.length; ++i) {
                if(!delete(new File(file, names[i]))) {
                    return false;
                }
            }
        }

        return file.delete();
    }

    /**
     * Returns true for null or missing files. A directory is removed only after every child
     * succeeds. If listFiles returns null, the children count as deleted and only the directory's
     * own delete decides the result.
     */
    private static boolean deleteAll(File file) {
        if(file != null && file.exists()) {
            boolean childrenDeleted = true;
            if(file.isDirectory()) {
                File[] children = file.listFiles();
                if(children != null) {
                    int index = 0;
                    boolean allDeleted = true;

                    // Stops deleting further children once one deletion has failed.
                    for(int count = children.length; index < count; ++index) {
                        File child = children[index];
                        if(!allDeleted || !deleteAll(child)) {
                            allDeleted = false;
                        }
                    }

                    childrenDeleted = allDeleted;
                }
            }

            // Both conditions must hold. For example, one failed child makes childrenDeleted
            // false, so file.delete is short-circuited and false is returned.
            if(childrenDeleted && file.delete()) {
                childrenDeleted = true;
            } else {
                childrenDeleted = false;
            }

            return childrenDeleted;
        } else {
            return true;
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then flushes. Neither the given streams
     * nor the buffered wrappers are closed, so the caller still owns both streams.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        BufferedInputStream bufferedInput = new BufferedInputStream(input);
        BufferedOutputStream bufferedOutput = new BufferedOutputStream(output);
        byte[] buffer = new byte[1024];

        while(true) {
            int read = bufferedInput.read(buffer);
            if(read == -1) {
                // Without this flush, bytes still held in the BufferedOutputStream would never
                // reach output, because the wrapper is dropped on return.
                bufferedOutput.flush();
                return;
            }

            bufferedOutput.write(buffer, 0, read);
        }
    }

    /**
     * Lines are appended without separators, so "a\nb" yields "ab". Any Throwable yields null, and
     * input is closed on every path, so the stream cannot be read again afterwards.
     */
    public static String readStreamToString(InputStream input) {
        BufferedReader reader = null;

        try {
            StringBuilder builder = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(input));

            while(true) {
                String line = reader.readLine();
                if(line == null) {
                    return builder.toString();
                }

                builder.append(line);
            }
        } catch (Throwable e) {
            return null;
        } finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }

            if(input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Tag for the deleteWithLog entry; the next three methods give the labels placed before the
     * pid, thread and path values.
     */
    public static String deleteLogTag() {
        return StringDecryptor.decrypt("c1533a09fb10bfed21cbe1ee9250d062", "51a5633e579e830f");
    }

    public static String pidLabel() {
        return StringDecryptor.decrypt("c333fd28bfddfdb0889ff81898cea1f19b6acab67cc44501fcec004098204951",
                "51a5633e579e830f");
    }

    public static String threadLabel() {
        return StringDecryptor.decrypt("a95b5fc284d190ad3c0305636c01d9b7", "51a5633e579e830f");
    }

    public static String pathLabel() {
        return StringDecryptor.decrypt("376998fa0ee1879c64ffd04f9816606a", "51a5633e579e830f");
    }
}
