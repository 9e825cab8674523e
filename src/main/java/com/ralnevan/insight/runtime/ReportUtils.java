package com.ralnevan.insight.runtime;

import android.app.ActivityManager;
import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.NativeCrashFiles;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Extra report parts: the app's other running processes and a session's saved log lines. */
public class ReportUtils {
    /** Name and pid of each running process of this app, or an empty array. */
    public static JSONArray getProcessInfo(Context context) {
        JSONArray result = new JSONArray();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    JSONObject item = new JSONObject();
                    item.put("name", info.processName);
                    item.put("pid", info.pid);
                    result.put(item);
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /** The log lines the native handler stored in the session's logcat file, or an empty array. */
    public static JSONArray loadLogs(String session) {
        try {
            File file = new File(StoragePaths.getSessionDir(AppHolder.getContext(), session), NativeCrashFiles.getNativeLogcatFileName());
            if (file.isFile()) {
                return CrashFileUtils.readLinesAsJsonArray(file, 0);
            }
        } catch (Throwable ignored) {
        }
        return new JSONArray();
    }
}
