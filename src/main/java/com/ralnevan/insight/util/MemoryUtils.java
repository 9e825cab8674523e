/*
 * Collects memory, process and foreground facts about the running app for crash reports.
 * putMemoryInfo fills a caller-supplied JSONObject with a Dalvik section, a system memory section
 * and a native and runtime heap section, and getMemoryInfo wraps that as JSON text. Process
 * identity comes from getProcessName, which caches its answer in a static field that
 * setProcessName can preset, and isMainProcess builds on it. waitForProcessErrorState polls
 * ActivityManager for a not-responding record of this process and uses isForeground to stop early.
 * The two reflective readers share one lazily resolved class and cache their Field objects in
 * static state.
 */
package com.ralnevan.insight.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.runtime.anr.ActivityLifecycleTracker;

import obfuscation.runtime.strings.StringDecryptor;

public final class MemoryUtils {
    /**
     * Cached process name. getProcessName fills it and returns it while it is non-empty, and
     * setProcessName overwrites it.
     */
    private static String processName;
    /**
     * Class resolved once by getTargetClass from the package name plus getMemoryInfoClassSuffix.
     * It stays null if that class is not found.
     */
    private static Class<?> targetClass;
    /**
     * Reflective handles for the static fields read by getStaticStringField and getStaticIntField.
     * Once found they are reused, but a failed field lookup is tried again on each call.
     */
    private static Field stringField;
    private static Field intField;
    /**
     * Set after the first Class.forName attempt, whether it succeeded or not, so a missing class
     * is never looked up again.
     */
    private static boolean classLookupDone;

    /**
     * Each getter here and below returns StringDecryptor.decrypt of two fixed arguments. At the
     * call sites the result serves as a JSON key, path piece, charset, class suffix, field name or
     * system service name.
     */
    public static String getProcStatusSuffix() {
        return StringDecryptor.decrypt("12e618945cb96b9d4743839b18903c13", 
                "c2f620661d145cf5");
    }

    public static String getStaticFieldName() {
        return StringDecryptor.decrypt("b7851696c6a710f38e947b75b9c5bb2f", 
                "c2f620661d145cf5");
    }

    /**
     * getActivityService, getProcessListService, getActivityServiceKey and getMemoryServiceName
     * pass identical arguments, so all four yield the same string. Every caller passes it to
     * getSystemService and casts the result to ActivityManager.
     */
    public static String getActivityService() {
        return StringDecryptor.decrypt("9c293572cdc15fab80f3fdd69887ede2", 
                "c2f620661d145cf5");
    }

    public static String getProcessListService() {
        return StringDecryptor.decrypt("9c293572cdc15fab80f3fdd69887ede2", 
                "c2f620661d145cf5");
    }

    public static String getTotalPssKey() {
        return StringDecryptor.decrypt("0d891b984a1b2ec49c61f911bf4081fb", 
                "c2f620661d145cf5");
    }

    /**
     * putDalvikMemory uses this result twice: as the name passed to getMemoryStat and as the JSON
     * key for the parsed value.
     */
    public static String getMemoryStatKey() {
        return StringDecryptor.decrypt("bbabb0c7553e4d3aac315c6d9f0ef9d7e1684e6066ae31d5d56663c5d445d77f", 
                "c2f620661d145cf5");
    }

    public static String getLowMemoryKey() {
        return StringDecryptor.decrypt("d0e13189e705e3883e781d495399186a", 
                "c2f620661d145cf5");
    }

    public static String getDalvikStatKey() {
        return StringDecryptor.decrypt("5d91c6d2cbd557f4a6b55d7db748bd651d9fce55f659308e89e080e484ac0382", 
                "c2f620661d145cf5");
    }

    public static String getNativePssKey() {
        return StringDecryptor.decrypt("e30ea31ad377befb249f85303af87c11", 
                "c2f620661d145cf5");
    }

    public static String getActivityServiceKey() {
        return StringDecryptor.decrypt("9c293572cdc15fab80f3fdd69887ede2", 
                "c2f620661d145cf5");
    }

    public static String getTotalSharedDirtyKey() {
        return StringDecryptor.decrypt("04001c2d2b0f2db9ab871c6ccd4dfd96e1684e6066ae31d5d56663c5d445d77f", 
                "c2f620661d145cf5");
    }

    public static String getChildProcessMarker() {
        return StringDecryptor.decrypt("f9a66fcb73307a1afb6a3448cf94b2c8", 
                "c2f620661d145cf5");
    }

    public static String getDalvikSectionKey() {
        return StringDecryptor.decrypt("e8700482f0b4adbf6f58fcd739266b1a", 
                "c2f620661d145cf5");
    }

    public static String getNativeHeapAllocatedKey() {
        return StringDecryptor.decrypt("74f6f248f9d795e770342feed4d96471d49ccf655fa3d85067fe6a3d1c894a12", 
                "c2f620661d145cf5");
    }

    public static String getDalvikPssKey() {
        return StringDecryptor.decrypt("b38412a9117e2d4140ff38292750f44e", 
                "c2f620661d145cf5");
    }

    public static String getDalvikSharedDirtyKey() {
        return StringDecryptor.decrypt("af3f4aa09968bd80fdaf4fa4691d8421587d77d0e0effc134aed987e8b6d0ce6", 
                "c2f620661d145cf5");
    }

    public static String getNativeHeapFreeKey() {
        return StringDecryptor.decrypt("22e2cfdf1161bcd261552afc79b71f89d7c231d5b1ba8769ef8d7b3f756a917d", 
                "c2f620661d145cf5");
    }

    public static String getOtherPrivateDirtyKey() {
        return StringDecryptor.decrypt("37b27e4bfcc845a1533b8b786b88244d587d77d0e0effc134aed987e8b6d0ce6", 
                "c2f620661d145cf5");
    }

    public static String getHighNativeHeapFlagKey() {
        return StringDecryptor.decrypt("dcc6bd28b209b82054c99a1b61e28642", 
                "c2f620661d145cf5");
    }

    public static String getNativeHeapCategory() {
        return StringDecryptor.decrypt("80ff7dbdfb6ca775035c26147a528cc4", 
                "c2f620661d145cf5");
    }

    public static String getJavaRssKey() {
        return StringDecryptor.decrypt("1601387896e83bc6de7a23f858ea78fee1684e6066ae31d5d56663c5d445d77f", 
                "c2f620661d145cf5");
    }

    public static String getOtherPssKey() {
        return StringDecryptor.decrypt("17fac90e3e3e7fbc46ece155ac4b9c17", 
                "c2f620661d145cf5");
    }

    public static String getFreeMemoryKey() {
        return StringDecryptor.decrypt("e09fe20b8088616ded3b21b636505084", 
                "c2f620661d145cf5");
    }

    public static String getCharsetName() {
        return StringDecryptor.decrypt("67528c383fbf902b085fbd7b60728f01", 
                "c2f620661d145cf5");
    }

    public static String getMemoryClassKey() {
        return StringDecryptor.decrypt("b2ab4953d54f831b612d912c65cc2e10", 
                "c2f620661d145cf5");
    }

    public static String getThresholdKey() {
        return StringDecryptor.decrypt("cdb6e75d10461d3f2ddef1d0ef698dd0", 
                "c2f620661d145cf5");
    }

    public static String getOtherSharedDirtyKey() {
        return StringDecryptor.decrypt("afd409b5b583387a7a35b513e0e298c9e1684e6066ae31d5d56663c5d445d77f", 
                "c2f620661d145cf5");
    }

    public static String getAvailMemKey() {
        return StringDecryptor.decrypt("01cf434880c80c44c995cf5c17f5f951", 
                "c2f620661d145cf5");
    }

    public static String getTotalPrivateDirtyKey() {
        return StringDecryptor.decrypt("06d516d7e8c52a16b1b446168bff3fcf587d77d0e0effc134aed987e8b6d0ce6", 
                "c2f620661d145cf5");
    }

    public static String getIntFieldName() {
        return StringDecryptor.decrypt("c0950031681f05333f3c68bec40b1c11", 
                "c2f620661d145cf5");
    }

    public static String getNativeSharedDirtyKey() {
        return StringDecryptor.decrypt("89d2a0153887a15be0924d068ade8b08587d77d0e0effc134aed987e8b6d0ce6", 
                "c2f620661d145cf5");
    }

    public static String getNativeHeapSizeKey() {
        return StringDecryptor.decrypt("9523afc7781dc99b551054ce43c66227e1684e6066ae31d5d56663c5d445d77f", 
                "c2f620661d145cf5");
    }

    public static String getLargeNativeHeapKey() {
        return StringDecryptor.decrypt("a33dad0f43d0d525b7d4edfcf64a43dae1684e6066ae31d5d56663c5d445d77f", 
                "c2f620661d145cf5");
    }

    public static String getSwapPssKey() {
        return StringDecryptor.decrypt("9d78d057c260441f9d876543c117575a644863fd82550c48da54406fd197dcba", 
                "c2f620661d145cf5");
    }

    public static String getDalvikPrivateDirtyKey() {
        return StringDecryptor.decrypt("2453a8e514ba1de849d2bb4a97a1bde92ff191dd8b227d5a61214a083ea5e1bb", 
                "c2f620661d145cf5");
    }

    public static String getNativePrivateDirtyKey() {
        return StringDecryptor.decrypt("ec661cd7479431a8322fd6437d567ed92ff191dd8b227d5a61214a083ea5e1bb", 
                "c2f620661d145cf5");
    }

    public static String getMaxMemoryKey() {
        return StringDecryptor.decrypt("7d05b3285c9148e2d6d629005595f4e1", 
                "c2f620661d145cf5");
    }

    public static String getNativeMemorySectionKey() {
        return StringDecryptor.decrypt("6bf2cfb37f7129bc5cd283483a859d48", 
                "c2f620661d145cf5");
    }

    public static String getMemoryServiceName() {
        return StringDecryptor.decrypt("9c293572cdc15fab80f3fdd69887ede2", 
                "c2f620661d145cf5");
    }

    public static String getTotalMemoryKey() {
        return StringDecryptor.decrypt("d3a0a4315e39662a3291ceb1cb37993b", 
                "c2f620661d145cf5");
    }

    public static String getActivityMemoryKey() {
        return StringDecryptor.decrypt("fde8a85b779957d4614761d2d86cafa6", 
                "c2f620661d145cf5");
    }

    public static String getLargeMemoryClassKey() {
        return StringDecryptor.decrypt("f452ddfaa6a5a74903825967faff95596046a1977778b9ee47922e6d4b762537", 
                "c2f620661d145cf5");
    }

    public static String getMemoryInfoClassSuffix() {
        return StringDecryptor.decrypt("c2b917fb017d7d3b0fb0fb4580f655fe", 
                "c2f620661d145cf5");
    }

    /**
     * Together with the pid and getProcStatusSuffix, this forms the file path that
     * readProcessStatus reads.
     */
    public static String getProcPathPrefix() {
        return StringDecryptor.decrypt("d4cffa7420e61004a1083947b341361d", 
                "c2f620661d145cf5");
    }

    public static String getCustomMemoryKey() {
        return StringDecryptor.decrypt("471ae6794cdc4c1fcd20c051bd980965", 
                "c2f620661d145cf5");
    }

    // Converts a kilobyte count to bytes; negative values become 0.
    private static long toBytes(int kb) {
        // Multiplying by 1024L forces long arithmetic, so even Integer.MAX_VALUE kilobytes gives
        // 2,199,023,254,528 without int overflow. For example, 2048 becomes 2,097,152.
        return kb < 0 ? 0L : kb * 1024L;
    }

    /**
     * Polls the ActivityManager error list up to count times for an entry with this process's pid
     * and the NOT_RESPONDING condition, and returns the first match. It sleeps 200 ms between
     * polls, so count 3 means at most three polls and two sleeps, about 400 ms. A count of 0 or
     * less polls nothing and returns null, as do a missing ActivityManager and a run with no
     * match.
     */
    public static ActivityManager.ProcessErrorStateInfo waitForProcessErrorState(Context context, int count) {
        ActivityManager am = (ActivityManager) context.getSystemService(getActivityService());
        if (am == null) return null;

        int pid = android.os.Process.myPid();
        int i = 0;
        while (i < count) {
            List<ActivityManager.ProcessErrorStateInfo> errors = am.getProcessesInErrorState();
            if (errors != null) {
                Iterator<ActivityManager.ProcessErrorStateInfo> it = errors.iterator();
                while (it.hasNext()) {
                    ActivityManager.ProcessErrorStateInfo error = it.next();
                    if (error.pid == pid && error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        return error;
                    }
                }
            }
            // Incrementing before the comparison means the last poll is followed by neither a
            // foreground check nor a sleep.
            if (count == ++i) break;
            // Once the app is in the foreground, waiting stops and the method returns
            // null.
            if (isForeground(context)) break;
            SystemClock.sleep(200L);
        }
        return null;
    }

    /**
     * Builds a path from getProcPathPrefix, the pid and getProcStatusSuffix, then returns the
     * file's content as text decoded with getCharsetName. It returns null if opening or reading
     * fails.
     */
    private static String readProcessStatus() {
        BufferedReader reader = null;
        String result = null;
        try {
            String path = getProcPathPrefix() + android.os.Process.myPid() + getProcStatusSuffix();
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), getCharsetName()));
            StringBuilder sb = new StringBuilder();
            int c;
            // The loop stops at end of stream (-1) and also at the first NUL character (0), so
            // only the text before the first NUL is kept.
            while ((c = reader.read()) > 0) {
                sb.append((char) c);
            }
            result = sb.toString();
        } catch (Throwable e) {
            IoUtils.closeQuietly(reader);
            return result;
        }
        IoUtils.closeQuietly(reader);
        return result;
    }

    /**
     * Writes sections into data in a fixed order: Dalvik, then system memory, then native memory.
     * Any exception is swallowed, so sections already put stay in data and later ones are skipped.
     */
    public static void putMemoryInfo(Context context, JSONObject data) {
        try {
            putDalvikMemory(data);
            ActivityManager am = (ActivityManager) context.getSystemService(getActivityServiceKey());
            if (am != null) {
                putSystemMemory(data, am);
            }
            // Runs even when am is null; putNativeMemory then leaves out only the memory class
            // entries.
            putNativeMemory(data, am);
        } catch (Throwable ignored) {
        }
    }

    /** The memory sections of putMemoryInfo as JSON text, for the raw crash file. */
    public static String getMemoryInfo(Context context) {
        JSONObject data = new JSONObject();
        putMemoryInfo(context, data);
        return data.toString();
    }

    /**
     * Overrides the cached name, so later getProcessName calls return it as long as it is
     * non-empty.
     */
    public static void setProcessName(String name) {
        processName = name;
    }

    /**
     * Reads Debug.MemoryInfo for this process, converts each kilobyte figure to bytes through
     * toBytes, and stores the results in a nested object under getDalvikSectionKey.
     */
    private static void putDalvikMemory(JSONObject data) throws JSONException {
        String memoryStatKey = MemoryUtils.getMemoryStatKey();
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);

        JSONObject dalvik = new JSONObject();
        dalvik.put(MemoryUtils.getDalvikPrivateDirtyKey(), toBytes(memInfo.dalvikPrivateDirty));
        dalvik.put(MemoryUtils.getDalvikPssKey(), toBytes(memInfo.dalvikPss));
        dalvik.put(MemoryUtils.getDalvikSharedDirtyKey(), toBytes(memInfo.dalvikSharedDirty));
        dalvik.put(MemoryUtils.getNativePrivateDirtyKey(), toBytes(memInfo.nativePrivateDirty));
        dalvik.put(MemoryUtils.getNativePssKey(), toBytes(memInfo.nativePss));
        dalvik.put(MemoryUtils.getNativeSharedDirtyKey(), toBytes(memInfo.nativeSharedDirty));
        dalvik.put(MemoryUtils.getOtherPrivateDirtyKey(), toBytes(memInfo.otherPrivateDirty));
        dalvik.put(MemoryUtils.getOtherPssKey(), toBytes(memInfo.otherPss));
        dalvik.put(MemoryUtils.getOtherSharedDirtyKey(), toBytes(memInfo.otherSharedDirty));

        // getMemoryStat exists from API 23. A missing, empty or non-numeric value simply leaves
        // this key out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String value = memInfo.getMemoryStat(memoryStatKey);
                if (!TextUtils.isEmpty(value)) {
                    dalvik.put(memoryStatKey, toBytes(Integer.parseInt(value)));
                }
            } catch (Throwable ignored) {
            }
        }

        dalvik.put(MemoryUtils.getDalvikStatKey(), toBytes(MemoryStats.getDalvikStat(memInfo)));
        // The totals from memInfo are in kilobytes like the fields above and are converted the
        // same way.
        dalvik.put(MemoryUtils.getTotalPrivateDirtyKey(), toBytes(memInfo.getTotalPrivateDirty()));
        dalvik.put(MemoryUtils.getTotalPssKey(), toBytes(memInfo.getTotalPss()));
        dalvik.put(MemoryUtils.getJavaRssKey(), toBytes(MemoryStats.getJavaRss(memInfo)));
        dalvik.put(MemoryUtils.getTotalSharedDirtyKey(), toBytes(memInfo.getTotalSharedDirty()));
        dalvik.put(MemoryUtils.getSwapPssKey(), toBytes(MemoryStats.getSwapPss(memInfo)));

        data.put(MemoryUtils.getDalvikSectionKey(), dalvik);
    }

    /**
     * Records native and Java heap sizes in bytes under getNativeMemorySectionKey. It also sets
     * two flags through CrashEntity.putSectionValue under getNativeHeapCategory, each as the
     * string "true" or "false".
     */
    private static void putNativeMemory(JSONObject data, ActivityManager am) throws JSONException {
        JSONObject nativeMem = new JSONObject();
        // 200 shifted left by 20 is 209,715,200 bytes (200 MiB). An allocated native heap of 250
        // MiB sets the large-heap flag to "true", and 150 MiB sets it to "false".
        long threshold = 200L << 20;
        long nativeHeap = Debug.getNativeHeapAllocatedSize();
        CrashEntity.putSectionValue(data, MemoryUtils.getNativeHeapCategory(), MemoryUtils.getLargeNativeHeapKey(),
                String.valueOf(nativeHeap > threshold));
        nativeMem.put(MemoryUtils.getNativeHeapSizeKey(), Debug.getNativeHeapSize());
        // The allocated size is read again here, so it can differ slightly from the nativeHeap
        // value used for the flag.
        nativeMem.put(MemoryUtils.getNativeHeapAllocatedKey(), Debug.getNativeHeapAllocatedSize());
        nativeMem.put(MemoryUtils.getNativeHeapFreeKey(), Debug.getNativeHeapFreeSize());

        Runtime rt = Runtime.getRuntime();
        long maxHeap = rt.maxMemory();
        long freeHeap = rt.freeMemory();
        long totalHeap = rt.totalMemory();
        nativeMem.put(MemoryUtils.getMaxMemoryKey(), maxHeap);
        nativeMem.put(MemoryUtils.getFreeMemoryKey(), freeHeap);
        nativeMem.put(MemoryUtils.getTotalMemoryKey(), totalHeap);

        // Flags the Java heap as nearly full when used bytes (total minus free) exceed 95% of max.
        // With a 256 MiB max the limit is about 255,013,683 bytes, so 250 MiB used gives "false".
        CrashEntity.putSectionValue(data, MemoryUtils.getNativeHeapCategory(), MemoryUtils.getHighNativeHeapFlagKey(),
                String.valueOf(totalHeap - freeHeap > maxHeap * 0.95f));
        if (am != null) {
            // getMemoryClass and getLargeMemoryClass report megabytes, unlike the byte values
            // above.
            nativeMem.put(MemoryUtils.getMemoryClassKey(), am.getMemoryClass());
            nativeMem.put(MemoryUtils.getLargeMemoryClassKey(), am.getLargeMemoryClass());
        }
        data.put(MemoryUtils.getNativeMemorySectionKey(), nativeMem);
    }

    /**
     * With no context, only the lifecycle tracker's resumed state counts. Otherwise the
     * ActivityManager check runs only when the tracker reports not resumed.
     */
    public static boolean isForeground(Context context) {
        if (context == null) {
            return ActivityLifecycleTracker.getInstance().isResumed();
        }
        boolean resumed = ActivityLifecycleTracker.getInstance().isResumed();
        return resumed || isAppInForeground(context);
    }

    /**
     * Copies ActivityManager.MemoryInfo, whose availMem and threshold are in bytes, into a nested
     * object under getActivityMemoryKey. am must be non-null, which putMemoryInfo checks before
     * calling.
     */
    private static void putSystemMemory(JSONObject data, ActivityManager am) throws JSONException {
        JSONObject activityMem = new JSONObject();
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        activityMem.put(MemoryUtils.getAvailMemKey(), mi.availMem);
        activityMem.put(MemoryUtils.getLowMemoryKey(), mi.lowMemory);
        activityMem.put(MemoryUtils.getThresholdKey(), mi.threshold);
        activityMem.put(MemoryUtils.getCustomMemoryKey(), ActivityMemoryStats.getCustomMemory(mi));
        data.put(MemoryUtils.getActivityMemoryKey(), activityMem);
    }

    /**
     * Tries three sources in order: the cached non-empty name, then the RunningAppProcessInfo
     * whose pid matches, then readProcessStatus. The last result is cached even when it is null or
     * empty, but such a value fails the isEmpty check, so the lookup repeats on the next call. The
     * method never returns null.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(getProcessListService());
            if (am != null) {
                // A null process list throws inside the try, and the method falls through to
                // reading the file.
                for (ActivityManager.RunningAppProcessInfo apm : am.getRunningAppProcesses()) {
                    if (apm.pid == pid) {
                        processName = apm.processName;
                        return processName;
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        processName = readProcessStatus();
        return processName != null ? processName : "";
    }

    /**
     * A name containing getChildProcessMarker is never the main process, even if it also matches
     * the package name. Otherwise the name counts as main when it equals the package name or the
     * process name in the application info.
     */
    public static boolean isMainProcess(Context context) {
        String pName = getProcessName(context);
        if (pName != null && pName.contains(MemoryUtils.getChildProcessMarker())) {
            return false;
        }
        if (pName != null && pName.equals(context.getPackageName())) {
            return true;
        }
        return pName != null
                && pName.equals(context.getApplicationInfo().processName);
    }

    /**
     * Reads the static field named by getStaticFieldName from the class found by getTargetClass
     * and returns it through String.valueOf, so a null value gives "null". It returns "" when the
     * class or field is missing or the read fails, for example on an inaccessible field, since
     * setAccessible is never called.
     */
    public static String getStaticStringField(Context context) {
        Class<?> clazz = getTargetClass(context);
        if (stringField == null && clazz != null) {
            try {
                stringField = clazz.getDeclaredField(MemoryUtils.getStaticFieldName());
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (stringField != null) {
            try {
                return String.valueOf(stringField.get(null));
            } catch (Throwable ignored) {
            }
        }
        return "";
    }

    /**
     * Follows the same pattern as getStaticStringField for the field named by getIntFieldName. The
     * cast unboxes an Integer value, and any failure gives -1, including a missing class or field
     * or a value of another type.
     */
    public static int getStaticIntField(Context context) {
        Class<?> clazz = getTargetClass(context);
        if (intField == null && clazz != null) {
            try {
                intField = clazz.getDeclaredField(MemoryUtils.getIntFieldName());
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (intField != null) {
            try {
                return (int) intField.get(null);
            } catch (Throwable ignored) {
            }
        }
        return -1;
    }

    /**
     * Before API 21, the app counts as foreground when the top task's top activity belongs to this
     * package. From API 21, it takes the first running process with importance 100 and compares
     * that process's first package entry with this package. Any exception, a missing
     * ActivityManager or no match gives false.
     */
    private static boolean isAppInForeground(Context context) {
        String self = context.getPackageName();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(getMemoryServiceName());
            if (am == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
                if (tasks != null && !tasks.isEmpty()) {
                    ComponentName top = tasks.get(0).topActivity;
                    return top != null && self.equals(top.getPackageName());
                }
            } else {
                List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                if (procs != null) {
                    for (ActivityManager.RunningAppProcessInfo info : procs) {
                        // importance 100 is IMPORTANCE_FOREGROUND
                        if (info.importance == 100) {
                            return self.equals(info.pkgList[0]);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Resolves the class named by the package name plus getMemoryInfoClassSuffix on the first call
     * only, and the context matters only on that call. A ClassNotFoundException leaves targetClass
     * null for good, because classLookupDone is still set.
     */
    private static Class<?> getTargetClass(Context context) {
        if (targetClass == null && !classLookupDone) {
            try {
                targetClass = Class.forName(context.getPackageName() + getMemoryInfoClassSuffix());
            } catch (ClassNotFoundException ignored) {
            }
            classLookupDone = true;
        }
        return targetClass;
    }
}
