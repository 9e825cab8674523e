/*
 * Base class for cache trimming. clean queues a task on a single-thread executor. That task
 * touches the new file's modification time, lists the file's parent directory through
 * CacheFileUtils.listFilesSorted, and passes the list to the subclass's trim. Because only one
 * thread runs the tasks, cleanups run one at a time in the order they were submitted.
 */
package com.bytedance.sdk.openadsdk.cache;

import com.bytedance.sdk.component.utils.CacheFileUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class FileCleaner {

    //清理独线程池
    private final ExecutorService expire = Executors.newSingleThreadExecutor();

    private void deleteFile(File fromNewFile) throws IOException {

        try {
            // A failure to update the time is only logged, so trimming still goes ahead.
            CacheFileUtils.updateLastModified(fromNewFile);
        } catch (Throwable t) {
            Logger2.error(FileCleaner.getTag(), FileCleaner.getErrorMessage(), t);
        }

        File parentDir = fromNewFile.getParentFile();
        List<File> files = CacheFileUtils.listFilesSorted(parentDir);
        trim(files);
    }

    /**
     * 检查清理
     */
    public void clean(File fromNewFile) throws IOException {
        // Returns as soon as the task is queued. Any exception thrown inside the task is stored in
        // the returned Future, which is discarded, so it never reaches the caller.
        expire.submit(new CleanTask(fromNewFile));
    }

    private class CleanTask implements Callable<Void> {

        private final File file;

        private CleanTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() throws Exception {
            deleteFile(file);
            return null;
        }
    }

    /**
     * Sums File.length over the list. A file that no longer exists reports 0, so it adds nothing
     * to the total.
     */
    long totalSize(List<File> files) {
        long size = 0;

        for (File file : files) {
            size += file.length();
        }

        return size;
    }


    protected abstract void trim(List<File> files);

    protected abstract boolean isWithinLimit(long totalSize, int numFiles);

    protected abstract boolean isWithinLimit(File file, long totalSize, int numFiles);

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("ea87df9a56670b326aac207796e3a982fcb2d0be7a49f704de71f8e54428a2c1",
                "7e8673ad8ca81134");
    }

    public static String getTag() {
        return StringDecryptor.decrypt("a7b16b6c13924db9ecf45b2f2b8d8348",
                "7e8673ad8ca81134");
    }

}
