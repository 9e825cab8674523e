/*
 * Writes one Java crash report to disk. onCrash creates a directory for the crash, then passes a
 * stage callback to CollectorManager. onStage fills a CrashEntity for stages 0 to 5, and after
 * each stage onStageDone saves the entity's JSON to a file named from the directory name, the
 * suffix and the stage number. After collection the entity is tagged with the crash type and
 * elapsed time and written again over the last stage's file. The anonymous callback captures
 * thread, throwable, start, crashDir and the out-of-memory result from onCrash, so every stage
 * records data for the same crash.
 */
package com.ralnevan.insight.javacrash;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.anr.DataCollector;
import com.ralnevan.insight.anr.MessageQueueReader;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.files.StartupMarker;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.ReportUtils;
import com.ralnevan.insight.runtime.anr.BaseCollector;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.runtime.anr.ActivityLifecycleTracker;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.MemoryUtils;
import com.ralnevan.insight.util.StackTraces;
import com.ralnevan.insight.util.StoragePaths;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * CrashCallback that records every crash it is given; the context resolves the storage base
 * directory and feeds memory info.
 */
public class JavaCrashWriter implements CrashCallback {

    /**
     * Used for StoragePaths and MemoryUtils; stage 3 reads process info through
     * AppHolder.getContext() instead.
     */
    private Context context;

    public JavaCrashWriter(Context context) {
        this.context = context;
    }

    /**
     * Each key getter calls StringDecryptor.decrypt on every call, so onCrash stores a key in a
     * local where it uses it more than once.
     */
    public static String getDurationKey() {
        return StringDecryptor.decrypt("1595797dee986178358c6961353b5c81", "f8590c688356b5d5");
    }

    public static String getCrashTypeKey() {
        return StringDecryptor.decrypt("595207de2a91f439ee3e3bdf702e6d06", "f8590c688356b5d5");
    }

    public static String getJavaTypeValue() {
        return StringDecryptor.decrypt("4f25ea45607db11ad7376f90947b8b54", "f8590c688356b5d5");
    }

    /**
     * Must match the cases 0 to 5 handled in onStage, because the final write uses getStageCount()
     * - 1, which is 5, to overwrite the stage 5 file.
     */
    public static int getStageCount() {
        return 6;
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("4a5afc7ea2805e19a583e49bb2370e31", "f8590c688356b5d5");
    }

    public static String getFileSuffix() {
        return StringDecryptor.decrypt("edb73a7d1faa751d25dbe37fb5f354a5", "09e146e80957c5b2");
    }

    @Override
    public void onCrash(long start, final Thread thread, final Throwable throwable, final String crashFileName, final File logFile, final String logTypeString, final boolean forceReport) {
        final String durationKey = getDurationKey();
        // The directory is made before collection so onStageDone has somewhere to write; a
        // directory that already exists is reused, as the mkdirs result is not checked.
        final File crashDir = new File(StoragePaths.getBaseDir(context), crashFileName);
        // The handler is given the directory name before any file is written into it.
        JavaCrashHandler.getInstance().markCustomKey(crashDir.getName());
        crashDir.mkdirs();
        CrashFileUtils.createNativeMarker(crashDir);

        // Computed once so both stage 2 and stage 4 make the same choice about where memory info
        // goes.
        final boolean isOutOfMemory = StackTraces.isOutOfMemory(throwable);

        // The entity returned here is the one tagged and rewritten after collection; the callback
        // methods below run on this same call path.
        CrashEntity entity = CollectorManager.getInstance().collect(CrashType.JAVA, null, new BaseCollector.StageCallback() {
            long startUptime = 0;

            public static String getFlagKey() {
                return StringDecryptor.decrypt("e1daf664929d03fb08d8fa73b2159ba6", "09e146e80957c5b2");
            }

            public static String getStartTimeKey() {
                return StringDecryptor.decrypt("95d78842f722a0e67949de6d697eb939", "09e146e80957c5b2");
            }

            public static String getStartupMarkerKey() {
                return StringDecryptor.decrypt("21a09ff21aa13af7ce3ec6171aebd676c57d2a3770e0bf2db05aa35a38208a3f",
                        "09e146e80957c5b2");
            }

            public static String getThreadCountKey() {
                return StringDecryptor.decrypt("edae0fd9dcb534db05708a6725888138", "09e146e80957c5b2");
            }

            public static String getThreadInfoKey() {
                return StringDecryptor.decrypt("e608c581c1b7ad8720bad68e3bd4d0719216d77f4999aa7f1d069d35bf58df76",
                        "09e146e80957c5b2");
            }

            public static String getStackTraceKey() {
                return StringDecryptor.decrypt("76c9af34f6e8052ce552a8f1b9c5e179", "09e146e80957c5b2");
            }

            public static String getMessageKey() {
                return StringDecryptor.decrypt("381f3e088e4a2dede9f0cdc3dba87a6c", "09e146e80957c5b2");
            }

            public static String getNoValue() {
                return StringDecryptor.decrypt("dc6617d7e98ca26d669fdd1463e3eda0", "09e146e80957c5b2");
            }

            public static String getNativeCrashKey() {
                return StringDecryptor.decrypt("ec4c3c0e731ca7d064a0911a8e94b1a47925ee2b165d81149eee7dea41014955",
                        "09e146e80957c5b2");
            }

            public static String getProcessInfoKey() {
                return StringDecryptor.decrypt("4bb036f17b2f8e9ed1cb92df1a278264", "09e146e80957c5b2");
            }

            public static String getThreadNameKey() {
                return StringDecryptor.decrypt("0d5cb5198be6406050baccee669bbf863715c5fd6c9c536319459601a603ddf4",
                        "09e146e80957c5b2");
            }

            public static String getIsOomKey() {
                return StringDecryptor.decrypt("ae4aad65662e91c24a251187986e2646", "09e146e80957c5b2");
            }

            public static String getYesValue() {
                return StringDecryptor.decrypt("940caa0886bfb3cebe510e9897907730", "09e146e80957c5b2");
            }

            public static String getEventsKey() {
                return StringDecryptor.decrypt("277039472b4d88811bcf4d1d98ecc260fbddd950ca2e849568af40b8382dded8",
                        "09e146e80957c5b2");
            }

            public static String getMemoryKey() {
                return StringDecryptor.decrypt("c6c7bb2cfdb9ab9027a9fdd54c3f186c", "09e146e80957c5b2");
            }

            public static String getFileNameKey() {
                return StringDecryptor.decrypt("9b168b09c47648e56cf70f792135f76d", "09e146e80957c5b2");
            }

            public static String getIsJavaCrashKey() {
                return StringDecryptor.decrypt("69760cc2df054cb4c01521283162bf317dfc050cba4a7d1f0e75c101e3f2cbba",
                        "09e146e80957c5b2");
            }

            public static String getThreadDumpKey() {
                return StringDecryptor.decrypt("a84dac922e799ff8622bfd98aa71c8a6", "09e146e80957c5b2");
            }

            public static String getTidKey() {
                return StringDecryptor.decrypt("e369781a4cbce7e76b51718da9ad9660", "09e146e80957c5b2");
            }

            public static String getStatsKey() {
                return StringDecryptor.decrypt("3ea90b4e91e365b7eb1b98afc9c57a69", "09e146e80957c5b2");
            }

            public static String getRunningKey() {
                return StringDecryptor.decrypt("04b0faed737089162ed9ae3503fd333d87abf2b52c7b29be4c0670cc14623ef9",
                        "09e146e80957c5b2");
            }

            public static String getTypeKey() {
                return StringDecryptor.decrypt("7614f1379b9f644b80ccbd55cd7f728e", "09e146e80957c5b2");
            }

            @Override
            public CrashEntity onStageDone(int stageOrig, CrashEntity entity, boolean toNext) {
                // The flag check uses the mapped stage, but the file name below uses the original
                // stage number.
                int stage = FeatureFlags.forStage(stageOrig);
                // Skip writing the stage file when the flag for this stage is set
                if (FeatureFlags.isSet(stage)) return entity;
                try {
                    // For stage 3 the file is named from the directory name, then getFileSuffix(),
                    // then "3", inside crashDir.
                    File file = new File(crashDir, crashDir.getName() + getFileSuffix() + stageOrig);
                    // Write failures are printed and swallowed, so one failed stage file does not
                    // stop the later stages; the entity is returned unchanged either way and
                    // toNext is not read.
                    CrashFileUtils.writeJsonObject(file, entity.getJson(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return entity;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public CrashEntity onStage(int stage, CrashEntity entity) {
                startUptime = SystemClock.uptimeMillis();
                switch (stage) {
                    case 0:
                        // Stage 0 records the throwable's stack, whether it is an out-of-memory
                        // error, and the start time passed into onCrash.
                        String stack = StackTraces.getStackTraceString(throwable);
                        entity.put(getStackTraceKey(), stack);
                        entity.put(getIsOomKey(), isOutOfMemory);
                        entity.put(getTypeKey(), 1);
                        entity.put(getStartTimeKey(), start);
                        entity.put(getThreadCountKey(), ActivityLifecycleTracker.getLaunchType());
                        entity.put(getMemoryKey(), ActivityLifecycleTracker.getLaunchTime());
                        // The message is stored only when a log type string was given; the flag is
                        // added only when forceReport is also true, as the string "true".
                        if (logTypeString != null) {
                            String messageKey = getMessageKey();
                            entity.put(messageKey, logTypeString);
                            entity.put(messageKey, logTypeString);
                            if (forceReport) {
                                entity.put(getFlagKey(), String.valueOf(forceReport));
                            }
                        }
                        break;
                    case 1:
                        // A null thread is recorded with an empty name instead of throwing.
                        entity.put(getThreadNameKey(), (thread != null ? thread.getName() : ""));
                        // This is the tid of the thread running the collection, which need not be
                        // the crashed thread.
                        entity.put(getTidKey(), Process.myTid());
                        boolean crashWhenJavaCrash = Npth.hasCrashWhenJavaCrash();
                        String yes = getYesValue();
                        String no = getNoValue();
                        // Both flags are stored as the strings from getYesValue and getNoValue,
                        // not as booleans.
                        entity.put(getIsJavaCrashKey(), (crashWhenJavaCrash ? yes : no));
                        entity.put(getNativeCrashKey(), (!NativeImpl.isLoaded() ? no : yes));
                        JavaCrashHandler.getInstance().recordCallbackTimings(thread, throwable, false, entity);
                        break;
                    case 2:
                        // For an out-of-memory crash, memory info is taken here, before the thread
                        // dump and message queue are read; otherwise stage 4 takes it, so exactly
                        // one of the two stages writes it.
                        if (isOutOfMemory) {
                            MemoryUtils.putMemoryInfo(context, entity.getJson());
                        }
                        JSONArray threadDump = DataCollector.getInstance().getThreadDump();
                        // One uptime reading is shared by the snapshot and the message dump so
                        // both describe the same moment; the dump is limited to 100 messages.
                        long up = SystemClock.uptimeMillis();
                        JSONObject stats = DataCollector.getInstance().snapshot(up).toJson();
                        JSONArray messages = MessageQueueReader.dumpMessages(100, up);
                        entity.put(getThreadDumpKey(), threadDump);
                        entity.put(getStatsKey(), stats);
                        entity.put(getEventsKey(), messages);
                        entity.put(getRunningKey(), String.valueOf(RuntimeInfo.getRunningState()));
                        entity.put(getStartupMarkerKey(), String.valueOf(StartupMarker.tryStart()));
                        break;
                    case 3:
                        // The stack comes from the thread running the collection, looked up by
                        // name, and is left out when the lookup returns null.
                        JSONObject jsonObject = StackTraces.getThreadStackJson(Thread.currentThread().getName());
                        if (jsonObject != null) {
                            entity.put(getThreadInfoKey(), jsonObject);
                        }
                        // The process info object is stored as returned, whatever its type.
                        Object otherProcess = ReportUtils.getProcessInfo(AppHolder.getContext());
                        entity.put(getProcessInfoKey(), otherProcess);
                        break;
                    case 4:
                        if (!isOutOfMemory) {
                            MemoryUtils.putMemoryInfo(context, entity.getJson());
                        }
                        break;
                    case 5:
                        // The crash file name is recorded in the final stage, so it is present in
                        // the file that gets overwritten after collection.
                        entity.put(getFileNameKey(), crashFileName);
                        break;
                }
                return entity;
            }
        }, true);

        // Elapsed wall-clock milliseconds from start to the end of collection; for example, a
        // start 2500 ms earlier gives 2500.
        long crashTime = System.currentTimeMillis() - start;
        // The whole call is caught so a failure while tagging or saving the entity is reported,
        // not thrown out of crash handling. The tagged entity replaces the last stage's file.
        try {
            entity.put(getCrashTypeKey(), getJavaTypeValue());
            // Extras keep the full milliseconds, "2500" in the example, while the main JSON below
            // keeps whole seconds by integer division, "2".
            entity.putExtra(durationKey, String.valueOf(crashTime));
            entity.put(durationKey, String.valueOf(crashTime / 1000));
            // getStageCount() - 1 is 5, so this replaces the stage 5 file with the tagged entity.
            CrashFileUtils.writeJsonObject(new File(crashDir, crashDir.getName() + getFileSuffix() + (getStageCount() - 1)), entity.getJson(), false);
        } catch (Throwable t) {
            ExceptionReporter.getInstance().report(getLogTag(), t);
        }
        if (!FeatureFlags.isSet(4)) {
            FeatureFlags.isSet(2048);
        }
    }

    @Override
    public boolean accepts(Throwable throwable) {
        return true;
    }
}
