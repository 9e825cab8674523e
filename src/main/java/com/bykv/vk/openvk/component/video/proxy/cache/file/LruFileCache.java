/*
 * Maps keys to files in one directory, kept in least-recently-used order and limited to maxSize
 * bytes. The constructor checks the directory and loads existing files in the background, oldest
 * first. New keys from getFile are registered and announced to listeners. Each change schedules a
 * trim 10 seconds later through the main looper, and the trim itself runs on a background task.
 * trimTo renames files not in use until the total reaches maxSize * trimRatio, then deletes them
 * in the background. A read-write lock guards the map, and listeners are called outside it.
 */
package com.bykv.vk.openvk.component.video.proxy.cache.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.proxy.cache.VideoCacheManager;
import com.bykv.vk.openvk.component.video.proxy.cache.VideoPreloadManager;
import com.bykv.vk.openvk.component.video.database.CacheDatabaseManager;
import com.bytedance.sdk.component.executor.AsyncExecutors;
import com.bytedance.sdk.component.executor.NamedRunnable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import obfuscation.runtime.strings.StringDecryptor;

public class LruFileCache extends BaseFileCache {

    public interface CacheListener {
        void onFileAdded(String key);

        void onFilesEvicted(Set<String> keys);

    }

    /**
     * Access order is true, so get and put move a key to the end, and iteration starts at the
     * least recently used key. Because a lookup changes the order, lookups also need exclusive
     * access.
     */
    private final LinkedHashMap<String, File> entries = new LinkedHashMap<String, File>(0, 0.75f, true);
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
    private final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
    /**
     * A concurrent set lets listeners be added while another thread iterates over them.
     */
    private final Set<CacheListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<CacheListener, Boolean>());

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; a trim brings the total down to trimRatio of this,
     * 52,428,800 bytes by default.
     */
    private volatile long maxSize = 100 * 1024 * 1024;
    private volatile float trimRatio = 0.5f;
    private final UsageCounter usageCounter = new UsageCounter();
    public final File directory;
    /**
     * Posted on the main looper only to get the delay; it moves the size sums, renames and deletes
     * onto a background task.
     */
    private final Runnable trimTask = new Runnable() {
        @Override
        public void run() {
            AsyncExecutors.executeTask(new NamedRunnable(trimThreadName(), 1) {
                @Override
                public void run() {
                    trimTo(maxSize);
                }
            });
        }

        public static String trimThreadName() {
            return StringDecryptor.decrypt("03825e67766d97d35e0effaf25e0f7e8", "d21c9a4243cfcfec");
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fails unless the directory exists, is a directory and is readable and writable. The message
     * joins each label with the boolean it checked.
     */
    public LruFileCache(File directory) throws IOException {
        if (directory == null || !directory.exists() || !directory.isDirectory() || !directory.canRead() || !directory.canWrite()) {
            String message = directory == null? nullArgMessage() :
                    existsLabel() + directory.exists() + isDirectoryLabel() + directory.isDirectory() +
                    canReadLabel() + directory.canRead() + canWriteLabel() + directory.canWrite();
            throw new IOException(errorPrefix() + message);
        }
        this.directory = directory;
        // Loading is asynchronous, so the map can still be empty right after the constructor
        // returns.
        AsyncExecutors.executeTask(new NamedRunnable(initThreadName(), 5) {
            @Override
            public void run() {
                loadExisting();
            }
        });
    }

    /**
     * Removing the pending task before posting means a burst of calls leads to one trim, 10
     * seconds after the last call.
     */
    private void scheduleTrim() {
        handler.removeCallbacks(trimTask);
        handler.postDelayed(trimTask, 10000);
    }

    @Override
    public File getCachedFile(String key) {
        // tryLock never blocks. A null result means either "not cached" or "a writer held the
        // lock". get on the access-ordered map moves the key, so probes take turns on it.
        if (readLock.tryLock()) {
            File file;
            // The read lock is shared, so several readers can hold it at once; this block stops
            // their order-changing gets from running on the map together.
            synchronized (entries) {
                file = entries.get(key);
            }
            readLock.unlock();
            return file;
        } else {
            return null;
        }
    }

    /**
     * Holds the write lock for the whole load. Sorting by modification time, oldest first, inserts
     * the oldest files first, so they are the first ones trimmed.
     */
    private void loadExisting() {
        writeLock.lock();
        try {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                // Timestamps are read once up front, so the comparator stays consistent even if a
                // file changes during the sort.
                final Map<File, Long> modified = new HashMap<>(files.length);
                final List<File> lastModifiedSortedFiles = new ArrayList<File>(files.length);
                for (File file : files) {
                    // Subdirectories are skipped and never counted or evicted.
                    if (file.isFile()) {
                        lastModifiedSortedFiles.add(file);
                        modified.put(file, file.lastModified());
                    }
                }
                Collections.sort(lastModifiedSortedFiles, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        // Only the sign of the long difference is used, which avoids the overflow
                        // that casting a large difference to int could cause.
                        long diff = modified.get(f1) - modified.get(f2);
                        if (diff < 0) {
                            return -1;
                        } else if (diff > 0) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }

                });
                for (File file : lastModifiedSortedFiles) {
                    entries.put(fileKey(file), file);
                }
            }
        } finally {
            writeLock.unlock();
        }
        // Called after the lock is released, so a directory that is already too large is trimmed
        // once loading finishes.
        scheduleTrim();
    }

    public void addListener(CacheListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * On a miss, creates only the File object under the directory without touching the disk, then
     * registers it, notifies listeners and schedules a trim. Listeners run with no lock held.
     */
    @Override
    public File getFile(String key) {
        // The probe takes the write lock too: get on the access-ordered map moves the key.
        writeLock.lock();
        File file = entries.get(key);
        writeLock.unlock();

        if (file != null) {
            return file;
        } else {
            file = new File(directory, key);
            // 文件名不存在继续获取写锁
            writeLock.lock();
            entries.put(key, file);
            writeLock.unlock();
            for (CacheListener listener : listeners) {
                listener.onFileAdded(key);
            }
            scheduleTrim();
            return file;
        }
    }

    /**
     * The new limit applies at the next trim, about 10 seconds later.
     */
    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        scheduleTrim();
    }

    /**
     * Clears the preload state and type-0 database records, cancels any pending delayed trim, then
     * trims to 0. Trimming to 0 evicts every file not marked in use.
     */
    public void clearAll() {
        VideoPreloadManager.getInstance().clearAll();
        Context context = VideoCacheManager.getContext();
        if (context != null) {
            CacheDatabaseManager.getInstance(context).clearType(0);
        }

        handler.removeCallbacks(trimTask);
        AsyncExecutors.executeTask(new NamedRunnable(clearThreadName(), 1) {
            @Override
            public void run() {
                trimTo(0);
            }
        });
    }

    /**
     * Files whose keys are marked in use are skipped by trimTo until releaseInUse balances each
     * markInUse.
     */
    @Override
    public void markInUse(String key) {
        if (!TextUtils.isEmpty(key)) {
            usageCounter.retain(key);
        }
    }

    private String fileKey(File file) {
        return file.getName();
    }

    @Override
    public void releaseInUse(String key) {
        if (!TextUtils.isEmpty(key)) {
            usageCounter.release(key);
        }
    }

    /**
     * Sums the lengths of all entries and returns at once, without calling listeners, if the total
     * is within the limit. Otherwise it walks from least recently used. For example, with a limit
     * of 100 MB and 130 MB stored, it stops once 50 MB or less remains. Files that are missing are
     * dropped from the map. Files in use, or files whose rename fails, stay.
     */
    private void trimTo(long maxSize) {
        final Set<File> needsDeleted = new HashSet<File>();
        writeLock.lock();
        Set<String> evictedFiles = null;
        try {
            long totalSize = 0;
            for (Map.Entry<String, File> entry : entries.entrySet()) {
                File file = entry.getValue();
                totalSize += file.length();
            }
            // 当前 size 大于最大容量
            if (totalSize > maxSize) {
                long targetSize = (long) (maxSize * trimRatio);
                evictedFiles = new HashSet<String>();
                for (Map.Entry<String, File> entry : entries.entrySet()) {
                    File file = entry.getValue();
                    // A missing file has length 0, so dropping it does not change totalSize.
                    if (file == null || !file.exists()) {
                        evictedFiles.add(entry.getKey());
                    } else {
                        if (!usageCounter.isInUse(fileKey(file))) {
                            long fileSize = file.length();
                            // 先重命名，稍后在后台删除
                            final File toDeleted = new File(file.getAbsolutePath() + tempSuffix());
                            if (file.renameTo(toDeleted)) {
                                needsDeleted.add(toDeleted);
                                totalSize -= fileSize;
                                evictedFiles.add(entry.getKey());
                            }
                        }
                    }
                    // Checked after every entry, skipped or not, so the walk stops as soon as the
                    // target is met.
                    if (totalSize <= targetSize) {
                        break;
                    }
                }
                // Keys are removed after the walk, because removing them during entrySet iteration
                // would throw ConcurrentModificationException.
                for (String evictedFile : evictedFiles) {
                    entries.remove(evictedFile);
                }
            } else {
                // The finally block still releases the lock on this early return.
                return;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            writeLock.unlock();
        }
        for (CacheListener listener : listeners) {
            listener.onFilesEvicted(evictedFiles);
        }
        // Only renamed files are deleted here, off the thread that held the write lock.
        AsyncExecutors.executeTask(new NamedRunnable(deleteThreadName(), 1) {
            @Override
            public void run() {
                for (File f : needsDeleted) {
                    try {
                        f.delete();
                    } catch (Throwable ignored) {
                    }
                }
            }
        });
    }

    /**
     * Reference counts per key. A key is in use while it has an entry, and the entry is removed
     * when its count reaches zero, so isInUse reduces to containsKey. For example, two retains and
     * one release leave the key in use. Releasing an unknown key does nothing, so counts never go
     * below one.
     */
    private static final class UsageCounter {
        private final Map<String, Integer> counts = new HashMap<String, Integer>();

        synchronized void retain(String key) {
            if (!TextUtils.isEmpty(key)) {
                Integer count = counts.get(key);
                if (count == null) {
                    counts.put(key, 1);
                } else {
                    counts.put(key, count + 1);
                }
            }
        }

        synchronized void release(String key) {
            if (!TextUtils.isEmpty(key)) {
                Integer count = counts.get(key);
                if (count != null) {
                    if (count == 1) {
                        counts.remove(key);
                    } else {
                        counts.put(key, count - 1);
                    }
                }
            }
        }

        synchronized boolean isInUse(String key) {
            if (!TextUtils.isEmpty(key)) {
                return counts.containsKey(key);
            } else {
                return false;
            }
        }
    }

    /**
     * These labels are joined with the boolean results of the directory checks to form the
     * constructor's exception message.
     */
    public static String canReadLabel() {
        return StringDecryptor.decrypt("f690ece2abcc74962fc8a3aa7c5e5ddb", "835a42ebf13352b0");
    }

    public static String canWriteLabel() {
        return StringDecryptor.decrypt("15fb070225b4b8ab7eb3d653fce58b38", "835a42ebf13352b0");
    }

    public static String isDirectoryLabel() {
        return StringDecryptor.decrypt("dbdce01e188f2214f8080873aa52e34d", "835a42ebf13352b0");
    }

    public static String nullArgMessage() {
        return StringDecryptor.decrypt("145146a6f148b229ba47a505d62bcaaf", "835a42ebf13352b0");
    }

    public static String tempSuffix() {
        return StringDecryptor.decrypt("0ffbe616082579c9e5370cd206ac6828", "835a42ebf13352b0");
    }

    public static String deleteThreadName() {
        return StringDecryptor.decrypt("83fa8d036851ff8ae08f438875a96e29", "835a42ebf13352b0");
    }

    public static String clearThreadName() {
        return StringDecryptor.decrypt("fe9c34f3a0bda9cf4c79b35605a01f05", "835a42ebf13352b0");
    }

    public static String existsLabel() {
        return StringDecryptor.decrypt("7c8acd0dfcd36e672ab11b644001c083", "835a42ebf13352b0");
    }

    public static String errorPrefix() {
        return StringDecryptor.decrypt("42f09285b0ed560438442b680b54d7c9", "835a42ebf13352b0");
    }

    public static String initThreadName() {
        return StringDecryptor.decrypt("c539dfff95a4705f1b99bf3526a81757", "835a42ebf13352b0");
    }

}
