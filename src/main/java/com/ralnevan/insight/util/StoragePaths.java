package com.ralnevan.insight.util;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.upload.CrashUploader;
import java.io.File;

/**
 * Where the SDK keeps its files, all under filesDir/insight: pending crash directories, session
 * directories, native dump directories and the files inside them.
 */
public class StoragePaths {
    private static File root(Context context) {
        return new File(context.getFilesDir(), "insight");
    }

    /** Crash directories waiting for upload. */
    public static File getBaseDir(Context context) {
        return new File(root(context), "pending");
    }

    /** Files of the running app version: native handler files and the event index. */
    public static File getVersionDir(Context context) {
        return new File(root(context), "runtime");
    }

    public static File getSessionDir(Context context, String session) {
        return new File(new File(root(context), "sessions"), session);
    }

    /** The directory watched for ANR trace files; nothing in the tree writes one (see DataCollector). */
    public static File getAnrTraceDir(Context context) {
        return new File(root(context), "anr");
    }

    /** Directories the native handler writes a dump into. */
    public static File getFeedbackDir(Context context) {
        return new File(root(context), "native");
    }

    /** Stored upload entities to send again. */
    public static File getIndexDir(Context context) {
        return new File(root(context), "index");
    }

    /** Native crash directories moved aside for a later upload. */
    public static File getCachedDir(Context context) {
        return new File(root(context), "cached");
    }

    public static File getObsoleteDir(Context context) {
        return new File(root(context), "obsolete");
    }

    public static File getDefaultDir() {
        return new File(root(AppHolder.getContext()), "default");
    }

    public static File getLogFile(File dumpDir) {
        return new File(dumpDir, "crash.log");
    }

    public static File getNdkFile(File dumpDir) {
        return new File(dumpDir, "crash.dmp");
    }

    public static File getTraceFile(File dumpDir) {
        return new File(dumpDir, "trace.json");
    }

    public static File resolveChildFile(File dir, String name) {
        return new File(dir, name);
    }

    /**
     * Name of a stored report whose upload failed: short enough that the uploader sends it again
     * as it is at the next launch.
     */
    public static String getFormattedVersion() {
        return System.currentTimeMillis() + CrashUploader.crashFileSuffix();
    }

    public static String getPrefixedPath(String id) {
        return "native" + id + CrashUploader.crashFileSuffix();
    }
}
