package com.bykv.vk.openvk.preload.geckox.lock;

import com.bykv.vk.openvk.preload.geckox.utils.CloseableUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An exclusive lock on a directory through a lock file in it, held between threads as well as
 * between processes; lock waits until it is free.
 */
public final class DirLock {
    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();

    private final ReentrantLock threadLock;
    private final RandomAccessFile file;
    private final java.nio.channels.FileLock fileLock;

    private DirLock(ReentrantLock threadLock, RandomAccessFile file, java.nio.channels.FileLock fileLock) {
        this.threadLock = threadLock;
        this.file = file;
        this.fileLock = fileLock;
    }

    public static DirLock lock(String path) throws Exception {
        ReentrantLock threadLock;
        synchronized (THREAD_LOCKS) {
            threadLock = THREAD_LOCKS.get(path);
            if (threadLock == null) {
                threadLock = new ReentrantLock();
                THREAD_LOCKS.put(path, threadLock);
            }
        }
        threadLock.lock();
        RandomAccessFile file = null;
        try {
            new File(path).getParentFile().mkdirs();
            file = new RandomAccessFile(path, "rw");
            return new DirLock(threadLock, file, file.getChannel().lock());
        } catch (Exception e) {
            CloseableUtils.close(file);
            threadLock.unlock();
            throw e;
        }
    }

    public void release() {
        try {
            fileLock.release();
        } catch (Exception ignored) {
        }
        CloseableUtils.close(file);
        threadLock.unlock();
    }
}
