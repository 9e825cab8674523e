package com.ralnevan.insight.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.internal.DeviceIdentity;
import com.ralnevan.insight.util.DeviceInfo;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.MemoryUtils;
import org.json.JSONObject;

/**
 * The header of a report: who sent it (app, SDK, device) and in what state the process was. A
 * header made only from a time, with no device info added, is a default header.
 */
public class Header {
    private static final String SDK_VERSION = "1.0";
    private static volatile int headerState;
    private static volatile int buildState;
    private final JSONObject json;
    private final Context context;

    Header(JSONObject json) {
        this.json = json;
        this.context = AppHolder.getContext();
    }

    public static Header create(Context context) {
        return create(context, System.currentTimeMillis());
    }

    public static Header create(Context context, long time) {
        Header header = new Header(new JSONObject());
        header.put("header_time", time);
        synchronized (Header.class) {
            headerState++;
        }
        return header;
    }

    public JSONObject getJson() {
        return this.json;
    }

    private void put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (Throwable e) {
            synchronized (Header.class) {
                buildState++;
            }
        }
    }

    public static void addCommonInfo(Header header) {
        header.addCommonParams();
        header.addAppInfo();
    }

    public static void addRuntimeInfo(Header header) {
        header.put("process_name", AppHolder.getProcessName());
        header.put("pid", Process.myPid());
        header.put("uptime", SystemClock.uptimeMillis());
        header.put("session_id", AppHolder.getSessionId());
    }

    public static void addExtraInfo(Header header) {
        FeatureFlags.appendTo(header.json);
        header.put("is_main_process", header.context != null && MemoryUtils.isMainProcess(header.context));
    }

    public void addCommonParams() {
        put("aid", AppHolder.getConfig().getAppId());
        if (this.context != null) {
            put("device_id", DeviceIdentity.getDeviceId(this.context));
        }
    }

    public void addAppInfo() {
        if (this.context == null) {
            return;
        }
        put("package", this.context.getPackageName());
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            put("app_version", info.versionName);
            put("version_code", info.versionCode);
        } catch (Throwable e) {
            synchronized (Header.class) {
                buildState++;
            }
        }
    }

    public void addSdkInfo() {
        put("sdk_version", SDK_VERSION);
    }

    public void addDeviceInfo() {
        put("os", "Android");
        put("os_api", Build.VERSION.SDK_INT);
        put("device_model", Build.MODEL);
        put("device_brand", Build.BRAND);
        put("device_manufacturer", Build.MANUFACTURER);
        put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        put("cpu_count", DeviceInfo.getCpuCount());
    }

    /** True for a header that carries no device info: one made after the fact. */
    public static boolean isDefault(JSONObject header) {
        return header == null || !header.has("device_model");
    }

    /** How many headers this process has made. */
    public static int getHeaderState() {
        return headerState;
    }

    /** How many header fields failed to be filled in this process. */
    public static int getBuildState() {
        return buildState;
    }
}
