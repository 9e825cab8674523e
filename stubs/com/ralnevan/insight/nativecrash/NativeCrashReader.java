package com.ralnevan.insight.nativecrash;

import android.content.Context;
import android.util.Log;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the native crash reader of the SDK's native library. It reads one native crash
 * directory: the dump, the handler's log, a report cached by an earlier pass and a "reported"
 * marker. The report holds the crash time (the dump's time) and the log records.
 */
public final class NativeCrashReader {
    private static volatile int collectStatus;
    private final Context context;
    private File dir;
    private JSONArray records;

    public NativeCrashReader(Context context) {
        this.context = context;
    }

    /** 0: nothing read yet, 1: last parse found records, 2: last parse found none. */
    public static int getCollectStatus() {
        return collectStatus;
    }

    public void load(File dir) {
        this.dir = dir;
        this.records = null;
    }

    private File cacheFile() {
        return new File(this.dir, "report.json");
    }

    private File markerFile() {
        return new File(this.dir, "reported");
    }

    public JSONObject getCachedReport() {
        try {
            return new JSONObject(new String(Files.readAllBytes(cacheFile().toPath())));
        } catch (Throwable e) {
            return null;
        }
    }

    public boolean hasDump() {
        return StoragePaths.getNdkFile(this.dir).isFile();
    }

    public boolean isReadable() {
        return StoragePaths.getNdkFile(this.dir).canRead();
    }

    public boolean isReported() {
        return markerFile().exists();
    }

    public void parse() {
        this.records = NativeDumpParser.parse(StoragePaths.getLogFile(this.dir), StoragePaths.getNdkFile(this.dir));
        collectStatus = this.records.length() > 0 ? 1 : 2;
    }

    public JSONObject buildReport() {
        JSONObject report = new JSONObject();
        try {
            report.put("timestamp", StoragePaths.getNdkFile(this.dir).lastModified());
            report.put("data", this.records == null ? new JSONArray() : this.records);
            try (FileWriter writer = new FileWriter(cacheFile())) {
                writer.write(report.toString());
            }
        } catch (Throwable ignored) {
        }
        return report;
    }

    public boolean deleteFiles() {
        return delete(this.dir);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public void markReported() {
        try {
            markerFile().createNewFile();
        } catch (Throwable ignored) {
        }
    }

    public void printDebugInfo() {
        String[] names = this.dir == null ? null : this.dir.list();
        Log.d("NativeCrashReader", this.dir + ": " + (names == null ? "missing" : String.join(",", names)));
    }
}
