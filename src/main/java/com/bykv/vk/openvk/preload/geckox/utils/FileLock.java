package com.bykv.vk.openvk.preload.geckox.utils;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.OverlappingFileLockException;

/**
 * A lock on a file between processes. lock takes a shared lock that marks the file in use, and
 * tryLock an exclusive one, or gives null while anyone else holds the file.
 */
public final class FileLock {
    private final RandomAccessFile file;
    private final java.nio.channels.FileLock lock;

    private FileLock(RandomAccessFile file, java.nio.channels.FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    private static RandomAccessFile open(String path) throws Exception {
        File parent = new File(path).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new RandomAccessFile(path, "rw");
    }

    public static FileLock lock(String path, int pid) throws Exception {
        RandomAccessFile file = open(path);
        try {
            return new FileLock(file, file.getChannel().lock(0L, Long.MAX_VALUE, true));
        } catch (Exception e) {
            CloseableUtils.close(file);
            throw e;
        }
    }

    public static FileLock tryLock(String path) throws Exception {
        RandomAccessFile file = open(path);
        java.nio.channels.FileLock lock = null;
        try {
            lock = file.getChannel().tryLock();
        } catch (OverlappingFileLockException ignored) {
        }
        if (lock == null) {
            CloseableUtils.close(file);
            return null;
        }
        return new FileLock(file, lock);
    }

    public void unlock() throws Exception {
        lock.release();
    }

    public void release() {
        CloseableUtils.close(file);
    }
}
