package com.ralnevan.insight.nativecrash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the SDK's native crash library (JNI), which is not in the tree: no .so is loaded,
 * so isLoaded is false and the native handler never runs. The file calls it offers to the Java
 * side are done in Java: handles are small positive numbers standing for open files or held
 * locks; a lock another holder has gives -1.
 */
public final class NativeImpl {
    private static final AtomicInteger nextHandle = new AtomicInteger(1);
    private static final Map<Integer, FileOutputStream> files = new ConcurrentHashMap<>();
    private static final Map<Integer, FileLock> locks = new ConcurrentHashMap<>();
    private static final Map<String, String> handlerFiles = new ConcurrentHashMap<>();

    private NativeImpl() {
    }

    public static boolean isLoaded() {
        return false;
    }

    /** 0: the library is not loaded. */
    public static int getLoadState() {
        return 0;
    }

    public static void prepareFile(String path) throws java.io.IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    public static int openFile(String path) {
        try {
            int handle = nextHandle.getAndIncrement();
            files.put(handle, new FileOutputStream(path, true));
            return handle;
        } catch (Throwable e) {
            return -1;
        }
    }

    public static void writeString(int handle, String value) {
        FileOutputStream out = files.get(handle);
        if (out == null || value == null) {
            return;
        }
        try {
            out.write(value.getBytes());
        } catch (Throwable ignored) {
        }
    }

    public static void closeFile(int handle) {
        FileOutputStream out = files.remove(handle);
        try {
            if (out != null) {
                out.close();
            }
        } catch (Throwable ignored) {
        }
    }

    public static int tryLockFile(String path) {
        try {
            FileLock lock = new RandomAccessFile(path, "rw").getChannel().tryLock();
            if (lock == null) {
                return -1;
            }
            int handle = nextHandle.getAndIncrement();
            locks.put(handle, lock);
            return handle;
        } catch (java.nio.channels.OverlappingFileLockException e) {
            return -1;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static void unlockFile(int handle) {
        FileLock lock = locks.remove(handle);
        try {
            if (lock != null) {
                lock.release();
                lock.channel().close();
            }
        } catch (Throwable ignored) {
        }
    }

    private static void register(String kind, String path) {
        handlerFiles.put(kind, path);
    }

    public static void initOomFile(String path) {
        register("oom", path);
    }

    public static void initMapsFile(String path) {
        register("maps", path);
    }

    public static void initStateFile(String path) {
        register("state", path);
    }

    public static void initCmdFile(String path) {
        register("cmd", path);
    }

    public static void initLogcatFile(String path, String count, String level) {
        register("logcat", path + " " + count + " " + level);
    }

    public static void onUploadFinished() {
        handlerFiles.clear();
    }
}
