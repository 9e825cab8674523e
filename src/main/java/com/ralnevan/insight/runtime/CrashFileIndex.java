package com.ralnevan.insight.runtime;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.util.IoUtils;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.StoragePaths;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * A per-day event log shared by the app's processes: each line holds the event, the process, its
 * session id, the time and a detail. It goes up with crash reports, and a multi-process report
 * uses it to find the other processes' sessions.
 */
public class CrashFileIndex {
    private static final String SEP = "\t";

    /** The index file of the day that contains the given time. */
    public static File getIndexFile(long time) {
        Context context = AppHolder.getContext();
        return new File(StoragePaths.getVersionDir(context), "index_" + (time / (24 * 3600 * 1000L)));
    }

    public static synchronized void record(String event, String detail) {
        long now = System.currentTimeMillis();
        File file = getIndexFile(now);
        FileWriter writer = null;
        try {
            file.getParentFile().mkdirs();
            writer = new FileWriter(file, true);
            writer.write(event + SEP + MemoryUtils.getProcessName(AppHolder.getContext()) + SEP + AppHolder.getSessionId() + SEP + now + SEP + detail + "\n");
        } catch (Throwable ignored) {
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }

    /** The latest entry of each process for the given event, up to the given time. */
    public static Map<String, FileEntry> collectEntries(long time, String event) {
        Map<String, FileEntry> entries = new HashMap<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(getIndexFile(time)));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] items = line.split(SEP);
                if (items.length >= 4 && items[0].equals(event) && Long.parseLong(items[3]) <= time) {
                    FileEntry entry = new FileEntry();
                    entry.sessionId = items[2];
                    entries.put(items[1], entry);
                }
            }
        } catch (Throwable ignored) {
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return entries;
    }

    public static class FileEntry {
        public String sessionId;
    }
}
