/*
 * Keeps one reference-counted file lock per path for the whole process. acquire locks the file
 * with this process's id on first use and counts each further call. release counts down, and at
 * zero it unlocks the file and drops the entry. deleteUnused removes the directory holding a path
 * only when it can take the file lock itself and this process holds no references. It moves that
 * directory aside first and deletes it on a background executor. Each operation runs under the
 * monitor of the static map.
 */
package com.bykv.vk.openvk.preload.geckox.lock;

import android.util.Pair;

import com.bykv.vk.openvk.preload.geckox.utils.StreamFileUtils;
import com.bykv.vk.openvk.preload.geckox.utils.FileLock;
import com.bykv.vk.openvk.preload.geckox.utils.GeckoExecutors;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import obfuscation.runtime.strings.StringDecryptor;

public final class FileLockManager {
    /**
     * Maps each path to the lock held for it and to the number of acquire calls not yet matched by
     * a release.
     */
    private static final Map<String, Pair<FileLock, AtomicLong>> locks = new HashMap();

    public static void acquire(String resourcePath) throws Exception {
        synchronized (locks) {
            Pair<FileLock, AtomicLong> pair = locks.get(resourcePath);
            if (pair == null) {
                // Only the first acquire for a path in this process takes the file lock. Later
                // calls just raise the count, so two acquires need two releases.
                FileLock lock = FileLock.lock(resourcePath, android.os.Process.myPid());
                pair = new Pair(lock, new AtomicLong(0L));
                locks.put(resourcePath, pair);
            }
            ((AtomicLong) pair.second).incrementAndGet();
        }
    }

    /**
     * Throws when the path was never acquired or the count would go below zero. At zero the lock
     * is unlocked, its file closed and the entry removed, so a later acquire locks the file afresh.
     */
    public static void release(String resourcePath) throws Exception {
        synchronized (locks) {
            Pair<FileLock, AtomicLong> pair = locks.get(resourcePath);
            if (pair == null) {
                throw new RuntimeException(getMissingLockMessage());
            }
            long ref = ((AtomicLong) pair.second).decrementAndGet();
            if (ref < 0) {
                throw new RuntimeException(getNegativeRefMessage());
            }
            if (ref == 0) {
                ((FileLock) pair.first).unlock();
                ((FileLock) pair.first).release();
                locks.remove(resourcePath);
            }
        }
    }

    public static void deleteUnused(String resourcePath) throws Exception {
        synchronized (locks) {
            // On a null result nothing is touched.
            FileLock ownFile = FileLock.tryLock(resourcePath);
            if (ownFile != null) {
                Pair<FileLock, AtomicLong> pair = locks.get(resourcePath);
                if (pair == null || ((AtomicLong) pair.second).get() == 0L) {
                    File file = new File(resourcePath);
                    File parentDir = file.getParentFile();
                    // For /root/ch/5/file, the directory /root/ch/5 is renamed to /root/ch/5
                    // followed by the trash suffix.
                    File trashDir = new File(parentDir.getAbsolutePath() + getTrashSuffix());
                    // move the directory aside first, then delete it in the background
                    if (parentDir.renameTo(trashDir)) {
                        ownFile.unlock();
                        ownFile.release();
                        GeckoExecutors.getExecutor().execute(new Runnable() {
                            @Override
                            public final void run() {
                                StreamFileUtils.deleteWithLog(trashDir);
                            }
                        });
                    } else {
                        ownFile.unlock();
                        ownFile.release();
                    }

                } else {
                    // still referenced in this process: keep it, and lock it again with a fresh
                    // lock that the last release drops
                    ownFile.unlock();
                    ownFile.release();
                    ((FileLock) pair.first).release();
                    // The existing count object is carried over, so releases still owed are
                    // counted against it.
                    locks.put(resourcePath, new Pair(FileLock.lock(resourcePath, android.os.Process.myPid()), pair.second));
                }
            }
        }
    }


    public static String getMissingLockMessage() {
        return StringDecryptor.decrypt("18730bbf4d20e2deb40d9bfec8b66ba5539809185507830672f093ae9c34f0a7", "01865a56c47688a5");
    }

    public static String getNegativeRefMessage() {
        return StringDecryptor.decrypt("f11df0c7fb2f932e40a277fe158e2b546c685fd841793c1c8a6778cad623c91f", "01865a56c47688a5");
    }

    public static String getTrashSuffix() {
        return StringDecryptor.decrypt("615198d5321875e280c1d63c75310da6d87ea1126d4f6ec771aff8f4612ef4fb", "01865a56c47688a5");
    }
}
