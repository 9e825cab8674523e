package com.ralnevan.insight.entity;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.runtime.anr.ActivityLifecycleTracker;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.StackTraces;
import com.ralnevan.insight.util.StoragePaths;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One report as a JSON object. The header sits in it under the header key the crash files are
 * read with; extras (timings and the like) sit in their own object.
 */
public class CrashEntity {
    protected JSONObject json;
    private Header header;

    public CrashEntity() {
        this.json = new JSONObject();
    }

    /** A report of a throwable caught at the given time. */
    public static CrashEntity create(long time, Context context, Thread thread, Throwable throwable) {
        CrashEntity entity = new CrashEntity();
        entity.put("crash_time", time);
        entity.put("data", StackTraces.getStackTraceString(throwable));
        if (thread != null) {
            entity.put("crash_thread_name", thread.getName());
        }
        return entity;
    }

    /** A report whose data is text: a Dart crash handed in by another runtime, or an ANR. */
    public static CrashEntity create(long time, Context context, String data) {
        CrashEntity entity = new CrashEntity();
        entity.put("crash_time", time);
        entity.put("data", data);
        return entity;
    }

    public static String headerKey() {
        return CrashFileUtils.getHeaderJsonKey();
    }

    public JSONObject getJson() {
        return this.json;
    }

    public CrashEntity put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (Throwable ignored) {
        }
        return this;
    }

    public void putExtra(String key, String value) {
        putSectionValue(this.json, "filters", key, value);
    }

    public void setHeader(Header header) {
        this.header = header;
        put(headerKey(), header.getJson());
    }

    public void setHeader(JSONObject header) {
        setHeader(new Header(header));
    }

    /** The report's header; one is made empty when the report has none yet. */
    public Header getHeader() {
        if (this.header == null) {
            JSONObject existing = this.json.optJSONObject(headerKey());
            if (existing != null) {
                this.header = new Header(existing);
            } else {
                setHeader(new Header(new JSONObject()));
            }
        }
        return this.header;
    }

    /** Puts all values of the other object in; nested objects are merged key by key. */
    public void mergeJson(JSONObject other) {
        mergeInto(this.json, other);
    }

    private static void mergeInto(JSONObject target, JSONObject other) {
        if (other == null || other == target) {
            return;
        }
        Iterator<String> keys = other.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = other.opt(key);
            Object existing = target.opt(key);
            try {
                if (value instanceof JSONObject && existing instanceof JSONObject) {
                    mergeInto((JSONObject) existing, (JSONObject) value);
                } else {
                    target.put(key, value);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public void addData(JSONObject data) {
        mergeJson(data);
    }

    public void addParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            putSectionValue(this.json, "params", e.getKey(), e.getValue());
        }
    }

    public void setTimes(long startTime, long initTime) {
        put("app_start_time", startTime);
        put("sdk_init_time", initTime);
    }

    public void setLifecycleInfo(ActivityLifecycleTracker tracker) {
        put("activity_trace", tracker.toJson());
        put("activity_records", tracker.getRecordsJson());
    }

    public void putPluginInfo(Map<String, Integer> plugins) {
        if (plugins != null) {
            put("plugin_info", new JSONObject(plugins));
        }
    }

    public void putPatchInfo(List<String> patches) {
        if (patches != null) {
            put("patch_info", new JSONArray(patches));
        }
    }

    /** Puts value under key in the section object of json, making the section if needed. */
    public static void putSectionValue(JSONObject json, String section, String key, Object value) {
        try {
            JSONObject sub = json.optJSONObject(section);
            if (sub == null) {
                sub = new JSONObject();
                json.put(section, sub);
            }
            sub.put(key, value);
        } catch (Throwable ignored) {
        }
    }

    public static void putAll(JSONObject json, Map<? extends String, ? extends String> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<? extends String, ? extends String> e : values.entrySet()) {
            try {
                json.put(e.getKey(), e.getValue());
            } catch (Throwable ignored) {
            }
        }
    }

    public static void mergeUserData(JSONObject json, Map<? extends String, ? extends String> data) {
        putAll(json, data);
    }

    public static void putThrowable(JSONObject json, Throwable throwable) {
        try {
            json.put("throwable", StackTraces.getStackTraceString(throwable));
        } catch (Throwable ignored) {
        }
    }

    public static void putStorageInfo(JSONObject json, JSONObject storage) {
        mergeInto(json, storage);
    }

    public static boolean hasJavaCrash(String session) {
        return hasPendingCrash(session, CrashType.JAVA);
    }

    public static boolean hasLaunchRecord(String session) {
        return hasPendingCrash(session, CrashType.LAUNCH);
    }

    public static boolean hasExitRecord(String session) {
        return hasPendingCrash(session, CrashType.ANR);
    }

    /** True when the session's directory holds any file, such as native logs. */
    public static boolean hasCustomData(String session) {
        String[] files = StoragePaths.getSessionDir(AppHolder.getContext(), session).list();
        return files != null && files.length > 0;
    }

    /** True when a crash directory of this type and session waits for upload (see AppHolder). */
    private static boolean hasPendingCrash(String session, CrashType type) {
        File[] dirs = StoragePaths.getBaseDir(AppHolder.getContext()).listFiles();
        if (dirs == null) {
            return false;
        }
        for (File dir : dirs) {
            String[] items = dir.getName().split("_");
            if (items.length >= 5 && items[1].equals(type.getName()) && items[2].equals(session)) {
                return true;
            }
        }
        return false;
    }
}
