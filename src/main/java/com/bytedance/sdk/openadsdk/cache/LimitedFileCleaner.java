/*
 * Trims cache files by count. Once the list holds more than maxCount files, it deletes files until
 * at most maxFiles remain. Deletion follows list order, except for a single call after sortByTime
 * is set, which deletes from the oldest modification time upward. Sizes are tracked but affect
 * neither limit.
 */
package com.bytedance.sdk.openadsdk.cache;

import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import obfuscation.runtime.strings.StringDecryptor;

public class LimitedFileCleaner extends FileCleaner {

    private int maxCount = 15;

    private int maxFiles = 3;

    /**
     * volatile because trim clears it on the executor thread. It starts false unless the
     * three-argument constructor sets it, and only the next trim after that uses time order.
     */
    private volatile boolean sortByTime = false;

    public LimitedFileCleaner(int maxCount, int maxFiles) {
        // Rejects a zero or negative maxCount; maxFiles is not checked.
        if (maxCount <= 0) {
            throw new IllegalArgumentException(LimitedFileCleaner.
                    getIllegalArgumentMessage());
        }
        this.maxCount = maxCount;
        this.maxFiles = maxFiles;
    }

    @Override
    protected boolean isWithinLimit(long totalSize, int numFiles) {
        return numFiles <= maxCount;
    }

    @Override
    protected boolean isWithinLimit(File lastUsed, long totalSize, int numFiles) {
        return numFiles <= maxFiles;
    }

    @Override
    protected void trim(List<File> files) {
        if (sortByTime) {
            trimByTime(files);
            sortByTime = false;
        } else {
            trimBySize(files);
        }
    }

    public LimitedFileCleaner(int maxCount, int maxFiles, boolean sortByTime) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException(getIllegalArgumentMessageCopy());
        }

        this.maxCount = maxCount;
        this.maxFiles = maxFiles;
        this.sortByTime = sortByTime;
    }

    /**
     * Example: with maxCount 15, maxFiles 3 and 16 files, 16 > 15, so trimming starts, and files
     * are deleted in list order until count reaches 3, which takes 13 successful deletions. A
     * failed delete leaves count unchanged, so the loop can run out of files while more than
     * maxFiles remain.
     */
    private void trimBySize(List<File> files) {
        long size = super.totalSize(files);
        int count = files.size();
        boolean withinLimit = isWithinLimit(size, count);
        if (withinLimit) {
            return;
        }

        for (File file : files) {
            long fileSize = file.length();
            if (file.delete()) {
                count--;
                size -= fileSize;
            }
            if (isWithinLimit(file, size, count)) {
                return;
            }
        }

    }

    private void trimByTime(List<File> files) {
        // Any Throwable in this pass is caught and ignored, so a failure ends trimming without
        // reaching the executor.
        try {
            // A null or empty list returns at once.
            if (files == null || files.size() == 0) {
                return;
            }
            long size = super.totalSize(files);
            int count = files.size();
            boolean withinLimit = isWithinLimit(size, count);
            if (withinLimit) {
                Logger2.info(getLogTag(), getLogMessage()+ withinLimit);
                return;
            }
            // The TreeMap orders files by lastModified ascending, so the oldest is deleted first.
            // Files with the same timestamp keep only the last one put, so the others stay out of
            // this pass.
            Map<Long, File> map = new TreeMap<>();
            for (File file : files) {
                long lastModified = file.lastModified();
                map.put(lastModified, file);
            }

            Set<Map.Entry<Long, File>> entries = map.entrySet();
            for (Map.Entry<Long, File> entry : entries) {
                if (!withinLimit) {
                    if (entry == null) {
                        continue;
                    }
                    long key = entry.getKey();
                    File value = entry.getValue();
                    long fileSize = value.length();
                    if (value.delete()) {
                        count--;
                        size -= fileSize;
                    }
                    if (isWithinLimit(value, size, count)) {
                        return;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static String getIllegalArgumentMessage() {
        return StringDecryptor.decrypt("1117d68d623a71263e4433d1fe5e792c4ab45a854058bfcd2b049d14e153a8957b388453436325dcdf9ad13c3de6fae3",
                "0e56c9a20607d402");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("7f400e54ca6014a63d575760b260c3db",
                "0e56c9a20607d402");
    }

    public static String getIllegalArgumentMessageCopy() {
        return StringDecryptor.decrypt("1117d68d623a71263e4433d1fe5e792c4ab45a854058bfcd2b049d14e153a8957b388453436325dcdf9ad13c3de6fae3",
                "0e56c9a20607d402");
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt("173bb07ec4dac5a53f92c0ec21bca5fe5bd65492fa9b638902f8745b1f4b025681c9ec60f5305732bcdf36b6c7bec64f2ddff39b31eabe2a88e51c1821701a5831ed1cf228508bf91c2f7f4693f5a795",
                "0e56c9a20607d402");
    }
}
