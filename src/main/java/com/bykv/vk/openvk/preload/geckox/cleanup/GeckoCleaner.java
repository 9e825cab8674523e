/*
 * Deletes stale versions under a resource directory, either by removing the whole directory or by
 * pruning old version subdirectories while keeping the newest. Both paths first take a file lock
 * with FileLock.tryLock and then a DirLock inside the directory, and release them in reverse
 * order. cleanAsync runs cleanDir on the shared GeckoExecutors executor. cleanDir lists the
 * subdirectories and selectStaleFiles sorts them into kept, stale and discarded entries. Single
 * entries are removed through deleteAsync, which also runs on the executor.
 */
package com.bykv.vk.openvk.preload.geckox.cleanup;

import com.bykv.vk.openvk.preload.geckox.lock.DirLock;
import com.bykv.vk.openvk.preload.geckox.utils.FileLock;
import com.bykv.vk.openvk.preload.geckox.lock.FileLockManager;
import com.bykv.vk.openvk.preload.geckox.utils.ErrorReporter;
import com.bykv.vk.openvk.preload.geckox.utils.GeckoExecutors;
import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 垃圾清理Call out(遍历)-> (async)Call in
 */

public final class GeckoCleaner {

    /** 异步清理目录
     *
     * @param dir */

    public static void cleanAsync(final String dir) {
        // The cleanup runs off the caller's thread. Any failure is wrapped together with the
        // directory path and passed to ErrorReporter rather than thrown, so callers never see an
        // exception from the cleanup.
        GeckoExecutors.getExecutor().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            cleanDir(dir);
                        } catch (Throwable e) {
                            ErrorReporter.report(
                                    new RuntimeException(
                                            new StringBuilder(getErrorMessagePrefix()).
                                                    append(dir).
                                                    toString(),
                                            e));
                        }
                    }

                    public static String getErrorMessagePrefix() {
                        return StringDecryptor
                                .decrypt(
                                        "400407770198c6460c611caeffe7671184b616803a48c699ac721fea111f9182ef4a4d5f20ac837f8b5ad64e04b6f591",
                                        "9ead60564e9f0d04");
                    }
                });
    }

    /**
     * 使用文件锁来防止并发操作
     */

    public static boolean cleanSafely(String dir) {
        // The file lock is taken before the DirLock, and the DirLock is released before the file
        // lock in the finally block, so the two locks always nest in the same order as in
        // cleanDir.
        try {
            String separator = File.separator;
            FileLock fileLock =
                    FileLock.tryLock(dir +
                            separator +
                            getLockFileName());
            if (fileLock != null) {
                try {
                    DirLock dirLock =
                            DirLock.lock(dir +
                                    separator +
                                    getDirLockName());
                    // Delete errors are swallowed here so that dirLock.release still runs after a
                    // failed delete.
                    try {
                        StreamFileUtils.delete(new File(dir));
                    } catch (Throwable ignored) {
                    }
                    dirLock.release();
                } finally {
                    fileLock.release();
                }
                return true;
            }
        } catch (Throwable e) {
            // Any failure while taking a lock reports false to the caller.
            return false;
        }
        return true;
    }

    /**
     * 清理单个目录
     */
    static void cleanDir(final String dir) throws Exception {
        // The lock paths are built from the alternate name getters, which pass the same arguments
        // to decrypt as the getters used by cleanSafely.
        String separator = File.separator;
        FileLock fileLock =
                FileLock.tryLock(dir +
                        separator +
                        getAltLockFileName());
        if (fileLock != null) {
            try {
                DirLock dirLock =
                        DirLock.lock(dir +
                                separator +
                                getAltDirLockName());
                try {
                    // Only subdirectories are listed. Plain files inside dir are never touched, so
                    // the suffix checks in selectStaleFiles apply to directory names.
                    File[] dirs =
                            new File(dir).listFiles(
                                    new FileFilter() {

                                        @Override
                                        public boolean accept(File pathname) {
                                            return pathname.
                                                    isDirectory();
                                        }
                                    });

                    // Zero or one subdirectory yields null, so a lone version is never removed.
                    List<File> list =
                            dirs == null ||
                                    dirs.length == 0 ||
                                    dirs.length == 1 ? null : selectStaleFiles(dirs);

                    if (list != null && !list.isEmpty()) {
                        for (File file : list) {
                            String absolutePath = file.getAbsolutePath();
                            // Stale versions are not deleted directly here. Each is handed to
                            // FileLockManager.deleteUnused as its own path joined with the
                            // clean-marker name.
                            FileLockManager
                                    .deleteUnused(absolutePath + File.separator + getCleanMarkerName());
                        }
                    }
                } finally {
                    dirLock.release();
                }
            }
            finally {
                fileLock.release();
            }
        }
    }

    /**
     * The method keeps the highest numeric name and returns every other numeric directory as
     * stale. For example, names 3, 5, 2: 3 becomes the maximum; 5 is larger, so 3 is added to the
     * stale list and 5 becomes the maximum; 2 is at most 5, so it is stale. The result is [3, 2]
     * and 5 is kept.
     */
    private static List<File> selectStaleFiles(File[] files) {
        String dataSuffix = getDataSuffix();

        List<File> metas = new ArrayList<>();
        List<File> staleFiles = new ArrayList<>();

        File maxFile = null;
        long max = -1, version;
        for (File file : files) {
            String name = file.getName();
            // Names with the data suffix are collected first and judged only after the final
            // maximum is known.
            if (name.endsWith(dataSuffix)) {
                metas.add(file);
            } else if (
                    name.
                            endsWith(getTempSuffix()))
            {
                deleteAsync(file);
            } else {
                try {
                    version = Long.parseLong(name);
                    if (version <= max) {
                        staleFiles.add(file);
                    } else {
                        try {
                            if (maxFile != null) {
                                staleFiles.add(maxFile);
                            }
                        } catch (Exception ignored) {
                            max = version;
                            deleteAsync(file);
                            continue;
                        }
                        max = version;
                        maxFile = file;
                    }
                } catch (Exception ignored) {
                    // A name that is neither suffixed nor a parseable long is deleted
                    // asynchronously.
                    deleteAsync(file);
                }
            }
        }

        /** 遍历metas */
        for (File meta : metas) {
            String name = meta.getName();
            int index = name.indexOf(dataSuffix);
            if (index == -1) {
                deleteAsync(meta);
            } else {
                // The version is the text before the first occurrence of the suffix.
                String segment = name.substring(0, index);
                try {
                    version = Long.parseLong(segment);
                } catch (NumberFormatException e) {
                    // An unparseable prefix becomes -1. Because max starts at -1 and only grows,
                    // such an entry always passes the check below and is deleted.
                    version = -1;
                    e.
                            printStackTrace();
                }

                if (version <= max) {
                    deleteAsync(meta);
                }
            }
        }

        return staleFiles;
    }

    /**
     * The delete runs on the shared executor, so selectStaleFiles returns before these deletions
     * finish.
     */
    private static void deleteAsync(final File file) {
        GeckoExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StreamFileUtils.
                        deleteWithLog(file);
            }
        });
    }

    public static String getCleanMarkerName() {
        return StringDecryptor.decrypt("d2dfce8420f85f1ca97bdab8aed9fca5", "2ada4e77f76fe2b0");
    }

    public static String getLockFileName() {
        return StringDecryptor.decrypt("49a50ae433aca677221551329cbc4dcc", "2ada4e77f76fe2b0");
    }

    public static String getAltDirLockName() {
        return StringDecryptor.decrypt("e73be164810ffe63bb9517afef894f76", "2ada4e77f76fe2b0");
    }


    public static String getDirLockName() {
        return StringDecryptor.decrypt("e73be164810ffe63bb9517afef894f76", "2ada4e77f76fe2b0");
    }

    public static String getTempSuffix() {
        return StringDecryptor
                .decrypt(
                        "b30c73cfdef2adc7a4229efa091bb2157be9f36f5b5fa95365f7a98d6822494a",
                        "2ada4e77f76fe2b0");
    }

    public static String getDataSuffix() {
        return StringDecryptor.decrypt("bf316481ebec170c3342ffca59d759a0", "2ada4e77f76fe2b0");
    }

    public static String getAltLockFileName() {
        return StringDecryptor.decrypt("49a50ae433aca677221551329cbc4dcc", "2ada4e77f76fe2b0");
    }
}
