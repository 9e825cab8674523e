package com.ralnevan.insight.pending;

import com.ralnevan.insight.upload.CrashUploader;
import java.io.File;

/**
 * Finishes entity files left with the temporary suffix (a write cut short by the process ending):
 * an empty one is deleted, any other is renamed to its final name so the next scan sends it.
 */
public class PendingFileHandler {
    private static final PendingFileHandler INSTANCE = new PendingFileHandler();

    public static PendingFileHandler getInstance() {
        return INSTANCE;
    }

    public void handle(String path) {
        File file = new File(path);
        String suffix = CrashUploader.tempSuffix();
        if (file.length() == 0 || !path.endsWith(suffix)) {
            file.delete();
            return;
        }
        File target = new File(path.substring(0, path.length() - suffix.length()));
        if (target.exists() || !file.renameTo(target)) {
            file.delete();
        }
    }
}
