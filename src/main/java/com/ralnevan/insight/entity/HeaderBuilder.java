package com.ralnevan.insight.entity;

import android.content.Context;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.JsonUtils;
import java.io.File;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the header list stored with a crash and puts a report and its headers together into the
 * object that is uploaded.
 */
public class HeaderBuilder {
    public interface Callback {
        void onAssembled(JSONObject whole);
    }

    private static Header full(long time) {
        Context context = AppHolder.getContext();
        Header header = Header.create(context, time);
        Header.addCommonInfo(header);
        Header.addRuntimeInfo(header);
        header.addSdkInfo();
        header.addDeviceInfo();
        return header;
    }

    /** The header sent with a config request. */
    public static JSONObject create() {
        return full(System.currentTimeMillis()).getJson();
    }

    /** The header list for a batch of cached reports of one owner. */
    public static JSONArray build(Object owner) {
        JSONObject header = create();
        try {
            header.put("owner", owner == null ? null : owner.getClass().getName());
        } catch (Throwable ignored) {
        }
        return new JSONArray().put(header);
    }

    /** Who reported a soft assertion: the owner's class, the throwable and the frame count. */
    public static JSONObject build(Object owner, Throwable throwable, StackTraceElement[] stack) {
        JSONObject info = new JSONObject();
        try {
            info.put("owner", owner.getClass().getName());
            info.put("throwable", throwable.getClass().getName());
            info.put("frames", stack == null ? 0 : stack.length);
        } catch (Throwable ignored) {
        }
        return info;
    }

    /**
     * Stores the header list of a crash in its directory and returns it; null when it could not
     * be written.
     */
    public static JSONArray build(Throwable throwable, Thread thread, File dir) {
        try {
            JSONObject header = full(System.currentTimeMillis()).getJson();
            header.put("crash_thread_name", thread == null ? "" : thread.getName());
            JSONArray headers = new JSONArray().put(header);
            File file = getHeaderFile(dir);
            CrashFileUtils.writeText(file, headers.toString(), false);
            return file.isFile() ? headers : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static File getHeaderFile(File dir) {
        return new File(dir, "header.json");
    }

    /** The stored records followed by one entry for the crash's message and type. */
    public static JSONArray mergeHeaders(String message, String type, JSONArray stored) {
        JSONArray result = new JSONArray();
        for (int i = 0; stored != null && i < stored.length(); i++) {
            result.put(stored.opt(i));
        }
        JSONObject crash = new JSONObject();
        try {
            crash.put("message", message);
            crash.put("type", type);
        } catch (Throwable ignored) {
        }
        return result.put(crash);
    }

    /**
     * The uploaded object: the report under "data" and one header made from all headers, the
     * earlier ones winning, plus the report's own header for anything they lack.
     */
    public static void assemble(JSONObject report, JSONArray headers, Callback callback) {
        JSONObject header = new JSONObject();
        for (int i = 0; headers != null && i < headers.length(); i++) {
            JSONObject item = headers.optJSONObject(i);
            if (item != null) {
                JsonUtils.copyMissing(header, item);
            }
        }
        JSONObject own = report.optJSONObject(CrashEntity.headerKey());
        if (own != null) {
            JsonUtils.copyMissing(header, own);
        }
        JSONObject whole = new JSONObject();
        try {
            whole.put("data", new JSONArray().put(report));
            whole.put("header", header);
        } catch (Throwable ignored) {
        }
        callback.onAssembled(whole);
    }
}
