/*
 * Copies a named native library into app storage on a background task and keeps a per-library
 * marker both in memory and in a text file per library. The task posted by loadLibAsync first
 * fills the in-memory map from those marker files once per process, returns early when the marker
 * and the copied file are both present, and otherwise deletes any old copy and calls
 * LibExtractor.extractLib. Success stores the marker; a first failure reposts the same task after
 * three seconds and a second failure is only recorded. Each step is logged through CrashFileIndex.
 */
package com.ralnevan.insight.nativelib;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.runtime.CrashFileIndex;
import com.ralnevan.insight.runtime.TaskExecutor;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.DebugLogger;

import java.io.File;
import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

public class NativeLibLoader {

    /**
     * Maps library name to the text read from its marker file or stored after a successful copy;
     * null until loadCache runs, after which the same map is kept.
     */
    private static HashMap<String, String> checksums;

    public static String tempSuffix() {
        // Takes the same arguments as libFileExtension(), so loadCache keeps files with the
        // library ending instead of deleting them.
        return StringDecryptor.decrypt("406a6fceefe99fbdcf5d2f360ea3d1cb", "e1b714da0e66f6a5");
    }

    public static String pathSeparator() {
        return StringDecryptor.decrypt("8b67cdc33154c5c316db3325ba58df26", "e1b714da0e66f6a5");
    }

    public static String loadedMarker() {
        // isLoaded compares a library's map entry against this value.
        return StringDecryptor.decrypt("0a77ba23083b35f8eca788e5c5472c77ef897dd2d8bba9241da563d723ab2c47", "e1b714da0e66f6a5");
    }

    public static String nativeLibDirName() {
        // Directory under getFilesDir() that loadCache scans; libDirName, metaDirName and
        // rootDirName take the same arguments.
        return StringDecryptor.decrypt("34b86b68bcb73afd0b76d3b7cf09b237b84877e2309d2d13dfd4865d49a9e86e", "e1b714da0e66f6a5");
    }

    public static String cachedFileSuffix() {
        // loadCache treats files with this ending as marker files; metaFileSuffix takes the same
        // arguments, so files written through metaFilePath are the ones read back.
        return StringDecryptor.decrypt("dae68554567a18ddfb623e6a1f435500", "e1b714da0e66f6a5");
    }

    public static String libDirName() {
        return StringDecryptor.decrypt("34b86b68bcb73afd0b76d3b7cf09b237b84877e2309d2d13dfd4865d49a9e86e", "e1b714da0e66f6a5");
    }

    public static String metaDirName() {
        return StringDecryptor.decrypt("34b86b68bcb73afd0b76d3b7cf09b237b84877e2309d2d13dfd4865d49a9e86e", "e1b714da0e66f6a5");
    }

    public static String rootDirPath() {
        // Joined by plain string concatenation, not new File(parent, child), so no separator is
        // inserted after getFilesDir().
        return AppHolder.getContext().getFilesDir() + rootDirName();
    }

    public static String libPath(String libName) {
        // For "foo" the path is files dir + libDirName + dirSeparator + "foo" + libFileExtension,
        // concatenated without added separators.
        return AppHolder.getContext().getFilesDir() + libDirName() + dirSeparator() + libName + libFileExtension();
    }

    static void initCache() {
        loadCache();
    }

    /**
     * Each call posts a new task with its own retry flag.
     */
    public static void loadLibAsync(final String libName) {
        TaskExecutor.getInstance().post(new Runnable() {

            // Belongs to this task instance, so each loadLibAsync call retries at most once.
            boolean retried = false;

            @Override
            public void run() {
                // Runs on every attempt, including the delayed retry, but only the first call in
                // the process reads from disk.
                initCache();
                // A library counts as done only if its marker matches and the copied file still
                // exists, so a deleted file leads to a fresh copy.
                if (isLoaded(libName)) {
                    return;
                }
                CrashFileIndex.record(startMessage(), libName);

                final File finalLibFile = new File(libPath(libName));
                // Any earlier copy is deleted so the extraction writes a new file.
                finalLibFile.getParentFile().mkdirs();
                if (finalLibFile.exists()) {
                    finalLibFile.delete();
                }
                DebugLogger.logWarnMessage(loadStartMessage() + libName);

                String extractMessage = null;
                try {
                    // 将so从apk中copy出来，成功返回null，否则返回失败原因。
                    extractMessage = LibExtractor.extractLib(AppHolder.getContext(), libName, finalLibFile);
                } catch (Throwable e) {
                    CrashFileIndex.record(copyFailedMessage(), libName);
                    // extractLib reports failures as strings itself; this catch turns a throw
                    // escaping it into a message so the retry logic below still applies.
                    extractMessage = String.valueOf(e);
                    ExceptionReporter.getInstance().report(errorTag(), e);
                }

                if (extractMessage == null) {
                    // The map is updated before the marker file is written, and a failed write is
                    // ignored.
                    checksums.put(libName, installedMarker());
                    try {
                        CrashFileUtils.writeText(new File(metaFilePath(libName)), installedMarker(), false);
                    } catch (Throwable ignore) {
                    }
                    CrashFileIndex.record(loadSuccessMessage(), libName);
                } else if (!retried) {
                    // The repost is this same Runnable, so retried is already true when it runs
                    // again.
                    retried = true;
                    CrashFileIndex.record(retryMessage(), libName);
                    // 失败后延迟3秒重试一次。
                    TaskExecutor.getInstance().postDelayed(this, 3000L);
                } else {
                    // After the second failure nothing further is scheduled.
                    CrashFileIndex.record(loadFailedMessage(), libName);
                }
            }

            public static String loadStartMessage() {
                return StringDecryptor.decrypt("2576157116a87e2f424ddc2ce2d2454fafcaf80f416bede9b5fbb87f68d88185", "ebaadf456d565319");
            }

            public static String retryMessage() {
                return StringDecryptor.decrypt("7856de8ad4c83e74a636284da1f95ce697d5e071f97ddd0021396110d0893f04", "ebaadf456d565319");
            }

            public static String copyFailedMessage() {
                return StringDecryptor.decrypt("ffed8dd859659c5e2565cce90ae96a32", "ebaadf456d565319");
            }

            public static String errorTag() {
                return StringDecryptor.decrypt("a474a64632c04ac1b2c60af914daba1f", "ebaadf456d565319");
            }

            public static String loadSuccessMessage() {
                return StringDecryptor.decrypt("5b8906272d79b0fce5598db2cc92ab9f", "ebaadf456d565319");
            }

            public static String loadFailedMessage() {
                return StringDecryptor.decrypt("3e9dbce38eba0e7db19e60b9e38c0a90", "ebaadf456d565319");
            }

            public static String installedMarker() {
                // Stored in the map and the marker file on success; loadCache later reads that
                // file back into the map.
                return StringDecryptor.decrypt("a7363d0fca811edac9a46ca0789eaf4811993dfb8b83e294d3af7c5d7b274c12", "ebaadf456d565319");
            }

            public static String startMessage() {
                return StringDecryptor.decrypt("b59e86778564d8fad991182d69575c6a", "ebaadf456d565319");
            }

        });

    }

    private static void loadCache() {
        // Later calls return at once because the map is non-null, even when the directory was
        // missing or empty.
        if (checksums != null) {
            return;
        }

        checksums = new HashMap<>();
        final File nativelibsRoot = new File(AppHolder.getContext().getFilesDir(), nativeLibDirName());
        final String[] children = nativelibsRoot.list();
        // list() returns null when the directory does not exist or cannot be read, leaving the map
        // empty.
        if (children == null) {
            return;
        }

        for (String child : children) {
            if (child.endsWith(cachedFileSuffix())) {
                // A fixed four characters are cut off as the ending, so the key is the file name
                // without its last four characters.
                String libName = child.substring(0, child.length() - 4);
                try {
                    checksums.put(libName, CrashFileUtils.readTextFileByPath(nativelibsRoot.getAbsolutePath() + pathSeparator() + child));
                } catch (Throwable e) {
                    // A read failure is reported and that library simply gets no entry.
                    ExceptionReporter.getInstance().report(logTag(), e);
                }
            } else if (!child.endsWith(tempSuffix())) {
                // Every other file, except those with the temp ending, is deleted during the scan.
                CrashFileUtils.delete(new File(nativelibsRoot, child));
            }
        }
    }

    private static String metaFilePath(String libName) {
        // Concatenated onto getFilesDir() like libPath, but with pathSeparator() between directory
        // and file name.
        return AppHolder.getContext().getFilesDir() + metaDirName() + pathSeparator() + libName + metaFileSuffix();
    }

    public static String dirSeparator() {
        return StringDecryptor.decrypt("75ab949f59f8d4b956c643992fa4bfa9", "e1b714da0e66f6a5");
    }

    private static boolean isLoaded(String libName) {
        final String md5 = checksums.get(libName);
        // A missing entry gives null, which never equals the marker, so unknown libraries report
        // false.
        if (!loadedMarker().equals(md5)) {
            return false;
        }
        final File libFile = new File(libPath(libName));
        return libFile.exists();
    }

    public static String libFileExtension() {
        return StringDecryptor.decrypt("406a6fceefe99fbdcf5d2f360ea3d1cb", "e1b714da0e66f6a5");
    }

    public static String metaFileSuffix() {
        return StringDecryptor.decrypt("dae68554567a18ddfb623e6a1f435500", "e1b714da0e66f6a5");
    }

    public static String logTag() {
        return StringDecryptor.decrypt("3623677c11fc283c983713fdefaa3b0f", "e1b714da0e66f6a5");
    }

    public static String rootDirName() {
        return StringDecryptor.decrypt("34b86b68bcb73afd0b76d3b7cf09b237b84877e2309d2d13dfd4865d49a9e86e", "e1b714da0e66f6a5");
    }
}
