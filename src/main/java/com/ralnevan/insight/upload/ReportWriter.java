/*
 * Writes crash reports to files under the base storage dir and uploads them, deleting a file only
 * after its upload reports success, so a failed upload leaves the file on disk. Each report method
 * returns early on null or empty JSON and logs any Throwable as a warning instead of throwing.
 * Java, ANR and native reports differ in the URL, the file name, the write flag and the fields
 * added before sending. writeWithFiles and postMarkAsync send without writing a file.
 */
package com.ralnevan.insight.upload;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.nativelib.NativeLibLoader;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.StoragePaths;
import com.ralnevan.insight.util.DebugLogger;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.runtime.CrashFileIndex;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.TaskExecutor;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class ReportWriter {
    @SuppressLint({"StaticFieldLeak"})
    private static volatile ReportWriter instance;
    private volatile Context context;

    private ReportWriter(@NonNull Context context) {
        this.context = context;
    }

    public static String getFileNameKey() {
        return StringDecryptor.decrypt("702d094ab783f7dbaa0345d8b61fd646", "f5c73e5c344f8ae5");
    }

    public static String getVersionKey() {
        return StringDecryptor.decrypt("37cf86a4c49a2d181030bb479d9c1907", "f5c73e5c344f8ae5");
    }

    public static String getStateKey() {
        return StringDecryptor.decrypt("37cf86a4c49a2d181030bb479d9c1907", "f5c73e5c344f8ae5");
    }

    public static String getVersionValue() {
        return StringDecryptor.decrypt("f2fba5cf8c7da0976dba19bf6e0a8fd8", "f5c73e5c344f8ae5");
    }

    public static ReportWriter getInstance() {
        if (instance == null) {
            instance = new ReportWriter(AppHolder.getContext());
        }
        return instance;
    }

    public static String getFilesKey() {
        return StringDecryptor.decrypt("5d15e45c8a4804b8f998f7fbb94bbbab", "f5c73e5c344f8ae5");
    }

    public static String getStateValue() {
        return StringDecryptor.decrypt("f2fba5cf8c7da0976dba19bf6e0a8fd8", "f5c73e5c344f8ae5");
    }

    public void writeJavaReport(JSONObject json) {
        if (json == null || json.length() <= 0) {
            return;
        }
        try {
            String url = NodeInfo.getJavaUrl();
            // The file name comes from the formatted version alone, not from a crash time.
            File file = new File(StoragePaths.getBaseDir(this.context), StoragePaths.getFormattedVersion());
            CrashFileUtils.writeCrashJsonSimple(file, file.getName(), url, json, NodeInfo.getDefaultWriteFlag());
            // The JSON is uploaded as written; unlike the ANR and native paths, no fields are
            // added to it first.
            if (NodeInfo.uploadJson(url, json.toString()).isSuccess()) {
                CrashFileUtils.delete(file);
            }
        } catch (Throwable th) {
            DebugLogger.logWarnThrowable(th);
        }
    }

    /**
     * The file is always written. It is uploaded only when upload is true and uploads are not stopped.
     * Version and file-name fields are added to the JSON after the write, so only the uploaded
     * copy is sure to carry them.
     */
    public void writeAnrReport(JSONObject json, long crashTime, boolean upload) {
        File[] fileArr;
        if (json == null || json.length() <= 0) {
            return;
        }
        try {
            String url = NodeInfo.getCrashUrl();
            // The directory name is derived from the crash time and the ANR type.
            File file = new File(StoragePaths.getBaseDir(this.context), AppHolder.createCrashDirName(crashTime, CrashType.ANR, false, false));
            CrashFileUtils.writeCrashJsonSimple(file, file.getName(), url, json, NodeInfo.getDefaultWriteFlag());
            if (upload && !Npth.isStopUpload()) {
                json.put(getVersionKey(), getVersionValue());
                json.put(getFileNameKey(), file.getName());
                FeatureFlags.appendTo(json);
                if (RuntimeInfo.isMultiProcess()) {
                    // Entries are keyed by process name; the current process is skipped because
                    // its session dir goes into the last slot. With 3 entries, one of them the
                    // current process, the array has 5 slots: 0 and 1 get the other sessions, 2
                    // stays null, 3 gets the index file and 4 the current session dir.
                    Map<String, CrashFileIndex.FileEntry> entries = CrashFileIndex.collectEntries(crashTime, getFilesKey());
                    // two extra slots for the current session dir and the index file
                    fileArr = new File[entries.size() + 2];
                    int i = 0;
                    for (Map.Entry<String, CrashFileIndex.FileEntry> entry : entries.entrySet()) {
                        if (!entry.getKey().equals(MemoryUtils.getProcessName(this.context))) {
                            fileArr[i] = StoragePaths.getSessionDir(this.context, entry.getValue().sessionId);
                            i++;
                        }
                    }
                } else {
                    fileArr = new File[2];
                }
                // The loop fills at most entries.size() slots, so these last two positions are never
                // overwritten by it.
                fileArr[fileArr.length - 1] = StoragePaths.getSessionDir(this.context, AppHolder.getSessionId());
                fileArr[fileArr.length - 2] = CrashFileIndex.getIndexFile(crashTime);
                if (NodeInfo.uploadWithFiles(url, json.toString(), fileArr).isSuccess()) {
                    CrashFileUtils.delete(file);
                    // Reached only after a successful upload, and the version dir is removed only
                    // when Npth.hasCrash reports false.
                    if (!Npth.hasCrash()) {
                        CrashFileUtils.delete(StoragePaths.getVersionDir(AppHolder.getContext()));
                    }
                }
            }
        } catch (Throwable th) {
            DebugLogger.logWarnThrowable(th);
        }
    }

    public boolean writeNativeReport(long crashTime, JSONObject json) {
        boolean posted = false;
        if (json == null || json.length() <= 0) {
            return false;
        }
        try {
            String url = NodeInfo.getCrashUrl();
            // Named from the launch id and written with the native write flag rather than the
            // default one.
            File file = new File(StoragePaths.getBaseDir(this.context), StoragePaths.getPrefixedPath(AppHolder.getLaunchId()));
            CrashFileUtils.writeCrashJsonSimple(file, file.getName(), url, json, NodeInfo.getNativeWriteFlag());
            // The state field and feature flags are added after the file is written, so only the
            // posted copy carries them.
            json.put(getStateKey(), getStateValue());
            FeatureFlags.appendTo(json);
            if (NodeInfo.postJson(url, json.toString()).isSuccess()) {
                CrashFileUtils.delete(file);
                posted = true;
            }
            // True only when the post succeeded and the file was deleted; a failed post returns
            // false and keeps the file.
            return posted;
        } catch (Throwable th) {
            DebugLogger.logWarnThrowable(th);
            return false;
        }
    }

    /**
     * Sends the two given files together with the index file for the current time and the native
     * library root. Any exception, including a null json, yields false. The caller's object
     * is modified by FeatureFlags.appendTo.
     */
    public boolean writeWithFiles(JSONObject json, File file, File file2) {
        try {
            String url = NodeInfo.getFileUploadUrl();
            FeatureFlags.appendTo(json);
            // The index file is looked up for the current time rather than a crash time.
            return NodeInfo.uploadWithFiles(url, json.toString(), file, file2, CrashFileIndex.getIndexFile(System.currentTimeMillis()), new File(NativeLibLoader.rootDirPath())).isSuccess();
        } catch (Throwable th) {
            DebugLogger.logWarnThrowable(th);
            return false;
        }
    }

    /**
     * Returns at once; the JSON is changed and posted later on the scheduler thread, so the
     * caller's object gains the mark field after this call returns. The post result is ignored.
     */
    public void postMarkAsync(final JSONObject json) {
        if (json == null || json.length() == 0) {
            return;
        }
        TaskExecutor.getScheduler().post(new Runnable() {
            public static String getMarkValue() {
                return StringDecryptor.decrypt("7e9676b43ad02941565dd88d9d342854", "b1174515000127c6");
            }

            public static String getMarkKey() {
                return StringDecryptor.decrypt("438a68cc591052da0ceec6b0db8e6770", "b1174515000127c6");
            }

            @Override // java.lang.Runnable
            public void run() {
                String url = NodeInfo.getCrashUrl();
                try {
                    // A failed put only prints the stack trace; the JSON is still posted.
                    json.put(getMarkKey(), getMarkValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NodeInfo.postJson(url, json.toString());
            }
        });
    }
}
