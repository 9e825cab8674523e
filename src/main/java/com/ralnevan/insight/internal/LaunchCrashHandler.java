/*
 * Turns a Java crash into a launch-type crash report whose data is written stage by stage as JSON
 * files in a directory of its own. onCrash passes everything to handleLaunchCrash, which creates
 * that directory, builds a StageCallback and hands it to CollectorManager.collect with
 * CrashType.LAUNCH. For each stage number the callback's onStage fills the shared CrashEntity, its
 * switch covering 0 to 5, and onStageDone writes that entity to a file named from the directory, a
 * suffix and the stage. After collection the handler adds elapsed-time fields to the returned
 * report and writes it over the file of the last stage index.
 */
package com.ralnevan.insight.internal;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ExceptionReporter;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.anr.DataCollector;
import com.ralnevan.insight.anr.MessageQueueReader;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.files.StartupMarker;
import com.ralnevan.insight.javacrash.CrashCallback;
import com.ralnevan.insight.javacrash.JavaCrashHandler;
import com.ralnevan.insight.javacrash.JavaCrashWriter;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.ReportUtils;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.anr.ActivityLifecycleTracker;
import com.ralnevan.insight.runtime.anr.CollectorManager;
import com.ralnevan.insight.runtime.anr.BaseCollector;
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

public class LaunchCrashHandler implements CrashCallback {

    /**
     * Application context used for the storage directory, the main-process check, memory info and
     * the device id; only the constructor assigns it.
     */
    private Context context;

    public LaunchCrashHandler(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Each key getter here and in the collector below calls StringDecryptor.decrypt with fixed
     * arguments on every call, so nothing is cached and each use repeats the call.
     */
    public static String getKeyElapsedMs() {
        return StringDecryptor.decrypt("677e0a7e4d10f9c5a39001a277b35bee", "97d44666074e4d57");
    }

    public static String getKeyLaunchState() {
        return StringDecryptor.decrypt("b08f29d583b6c54cf3e8105b149ee5b7", "97d44666074e4d57");
    }

    public static String getKeySeconds() {
        return StringDecryptor.decrypt("677e0a7e4d10f9c5a39001a277b35bee", "97d44666074e4d57");
    }

    public static String getKeyCrashLabel() {
        return StringDecryptor.decrypt("2454aac0c59a8314c6ed387c276e021f", "97d44666074e4d57");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("95d92fc8fc871af7a20b1fa25581994f", "97d44666074e4d57");
    }

    public static String getFileSuffix() {
        return StringDecryptor.decrypt("68313d2cea916469da71475fac262b9f", "be3d3ef7253e61a1");
    }

    @Override
    public boolean accepts(Throwable throwable) {
        return true;
    }

    /**
     * Synchronized on this instance, so two threads crashing through the same handler build and
     * write their reports one after the other. start must be a System.currentTimeMillis value,
     * since the elapsed time below subtracts it from that clock.
     */
    private synchronized void handleLaunchCrash(final long start, final Thread thread, final Throwable throwable, String name, File logcatFile, final String dumpInfo, final boolean storageFull) {
        // The crash name becomes the directory under the base dir; it also prefixes every stage
        // file and is stored again in stage 5.
        final File categoryDir = new File(StoragePaths.getBaseDir(context), name);
        JavaCrashHandler.getInstance().markCustomKey(categoryDir.getName());
        // mkdirs also creates missing parents and leaves an existing directory as it is.
        categoryDir.mkdirs();
        CrashFileUtils.createNativeMarker(categoryDir);
        // Worked out once and read in stages 0, 2 and 4: an OutOfMemory crash gets memory info in
        // stage 2 and any other crash in stage 4, so the memory info goes into one of the two
        // stages, never both.
        boolean isOOM = StackTraces.isOutOfMemory(throwable);
        BaseCollector.StageCallback collector = new BaseCollector.StageCallback() {

            long startTime = 0;

            // Static methods inside an anonymous class compile only on Java 16 or later.
            public static String getKeyRuntimeState() {
                return StringDecryptor.decrypt("1ebc8f2f85aa38a674ffb928afc8823f0e55811f7c342592bcd9dc8e52fa1906",
                        "be3d3ef7253e61a1");
            }

            public static String getUnknownValue() {
                return StringDecryptor.decrypt("5633876c9b0347f74f70ec0a076ef4c9", "be3d3ef7253e61a1");
            }

            public static String getKeyCount() {
                return StringDecryptor.decrypt("bde9ab25a0f6f3da617cd4a97b43cbd7", "be3d3ef7253e61a1");
            }

            public static String getKeyHasCrash() {
                return StringDecryptor.decrypt("ece300cf274c7a64b054e9cae06c865e", "be3d3ef7253e61a1");
            }

            public static String getKeyForeground() {
                return StringDecryptor.decrypt("720dc7cac3bb0eb6de9a9223ce2ac7d9", "be3d3ef7253e61a1");
            }

            public static String getKeyEvents() {
                return StringDecryptor.decrypt("b8faf15cb2efac25e3c79ed5ef42becf25703724abd6cddf340e26caacb16f55",
                        "be3d3ef7253e61a1");
            }

            public static String getKeyMemory() {
                return StringDecryptor.decrypt("0a0dc44498114d57046399b992704bd9", "be3d3ef7253e61a1");
            }

            public static String getKeyExtraInfo() {
                return StringDecryptor.decrypt("de5b5301608023f8f516297dfcab2c94", "be3d3ef7253e61a1");
            }

            public static String getNegativeValue() {
                return StringDecryptor.decrypt("a3ed7c5dfab5188cd9d9d4c4543028bd", "be3d3ef7253e61a1");
            }

            public static String getKeyThreadName() {
                return StringDecryptor.decrypt("a61d83682229f81decf355c5c8dff74ca5cbca020cdbabb21e4f58c5835b6aa2",
                        "be3d3ef7253e61a1");
            }

            public static String getPositiveValue() {
                return StringDecryptor.decrypt("f7da341022acb626eb4eb2dbbb6d2a7f", "be3d3ef7253e61a1");
            }

            public static String getKeyThreadId() {
                return StringDecryptor.decrypt("ec12ffbd5e16ad139f8c32f619b9b33f", "be3d3ef7253e61a1");
            }

            public static String getKeyCrashType() {
                return StringDecryptor.decrypt("c759ab8bca28d225eee7182bf696f721", "be3d3ef7253e61a1");
            }

            public static String getKeyCustomData() {
                return StringDecryptor.decrypt("655df15ec8f3957bac7795fda1239328", "be3d3ef7253e61a1");
            }

            public static String getKeyIsOom() {
                return StringDecryptor.decrypt("426da7bcdea13e59e9e8a9b6946becb7", "be3d3ef7253e61a1");
            }

            public static String getKeyDeviceId() {
                return StringDecryptor.decrypt("eb11fce8f6219c47a24c9835e4bc5f55", "be3d3ef7253e61a1");
            }

            public static String getKeyHasCrashFlag() {
                return StringDecryptor.decrypt("56a9512cb09fc533288b9d9e24a42ab00be5348465071ea30c3e596a3cceb86b",
                        "be3d3ef7253e61a1");
            }

            public static String getKeyLogcatJson() {
                return StringDecryptor.decrypt("822c882c5488c27f786b8f1c89c61be353aac8021e43e5414333f8a385665c7f",
                        "be3d3ef7253e61a1");
            }

            public static String getKeyNativeFlag() {
                return StringDecryptor.decrypt("357bd5c69417c95d897ca35160bc7870bbac282eeba53f24cd3a3ab86b32f7bf",
                        "be3d3ef7253e61a1");
            }

            public static String getKeyTimestamp() {
                return StringDecryptor.decrypt("2d023fc1363b47624d137c48073a66cb", "be3d3ef7253e61a1");
            }

            public static String getKeyStartTime() {
                return StringDecryptor.decrypt("3ae162ed48aa9289ec048560f5cdaf66", "be3d3ef7253e61a1");
            }

            public static String getKeyFlag() {
                return StringDecryptor.decrypt("12a90d967bffaf414f9cd77ab2aaa4db", "be3d3ef7253e61a1");
            }

            public static String getKeyProcessInfo() {
                return StringDecryptor.decrypt("fb3a3aad5adc30fb8443cd24e637aaa9", "be3d3ef7253e61a1");
            }

            public static String getKeyMessage() {
                return StringDecryptor.decrypt("83aeddd6b86fc16d428f1920602a5cde", "be3d3ef7253e61a1");
            }

            public static String getKeyStartupState() {
                return StringDecryptor.decrypt("4e754352665b0e0c79cd0ba94934ca1ab5f8793634bc98f88973b6b0d3bc28bd",
                        "be3d3ef7253e61a1");
            }

            public static String getKeyDump() {
                return StringDecryptor.decrypt("aa065f4cd2c1805ce842b312d88060ca", "be3d3ef7253e61a1");
            }

            public static String getKeyProcessCount() {
                return StringDecryptor.decrypt("596b2e37115f5d2f628706fecb7a150e", "be3d3ef7253e61a1");
            }

            @Override
            public CrashEntity onStage(int stage, CrashEntity jsonData) {
                startTime = SystemClock.uptimeMillis();
                switch (stage) {
                    case 0:
                        // Stage 0 holds the crash itself: the full stack text, the OOM flag, the
                        // start time and two values from ActivityLifecycleTracker.
                        String stackInfo = StackTraces.getStackTraceString(throwable);
                        jsonData.put(getKeyMessage(), stackInfo);
                        jsonData.put(getKeyHasCrash(), getUnknownValue());
                        jsonData.put(getKeyIsOom(), isOOM);
                        jsonData.put(getKeyStartTime(), start);
                        jsonData.put(getKeyProcessCount(), ActivityLifecycleTracker.getLaunchType());
                        jsonData.put(getKeyMemory(), ActivityLifecycleTracker.getLaunchTime());
                        // The dump and the storage flag are optional: with dumpInfo null neither
                        // is written, and with a dump but storageFull false only the dump is. Only
                        // dumpInfo non-null together with storageFull true adds the flag, as the
                        // text true.
                        if (dumpInfo == null) {
                            return jsonData;
                        }
                        jsonData.put(getKeyDump(), dumpInfo);
                        jsonData.put(getKeyDump(), dumpInfo);
                        if (!storageFull) {
                            return jsonData;
                        }
                        jsonData.put(getKeyFlag(), String.valueOf(storageFull));
                        break;
                    case 1:
                        // Stage 1 records where the crash happened: start again under another key,
                        // whether this is the main process, the crash type, and the crashing
                        // thread's name, or an empty string when thread is null.
                        jsonData.put(getKeyTimestamp(), start);
                        jsonData.put(getKeyForeground(), MemoryUtils.isMainProcess(context));
                        jsonData.put(getKeyCrashType(), CrashType.JAVA);
                        jsonData.put(getKeyThreadName(), (thread != null ? thread.getName() : ""));
                        // myTid is the id of the thread running onStage, which need not be the
                        // crashing thread named above.
                        jsonData.put(getKeyThreadId(), android.os.Process.myTid());
                        String positive = getPositiveValue();
                        String negative = getNegativeValue();
                        // Both flags are written as one of these two strings rather than as
                        // booleans.
                        jsonData.put(getKeyHasCrashFlag(), Npth.hasCrashWhenJavaCrash() ? positive : negative);
                        jsonData.put(getKeyNativeFlag(), NativeImpl.isLoaded() ? positive : negative);
                        JavaCrashHandler.getInstance().recordCallbackTimings(thread, throwable, true, jsonData);
                        break;
                    case 2:
                        // Stage 2: OOM crashes take memory info here, early, while other crashes
                        // wait for stage 4.
                        if (isOOM) {
                            MemoryUtils.putMemoryInfo(context, jsonData.getJson());
                        }
                        // getDeviceId returns an empty string when no UUID could be derived, so
                        // this field can be empty.
                        String deviceId = DeviceIdentity.getDeviceId(context);
                        jsonData.put(getKeyDeviceId(), deviceId);
                        JSONArray badBlock = DataCollector.getInstance().getThreadDump();
                        // One uptime reading serves both the snapshot and the message dump, so
                        // they share a reference time; it is uptime, not the wall clock that start
                        // uses.
                        long now = SystemClock.uptimeMillis();
                        JSONObject extraInfo = DataCollector.getInstance().snapshot(now).toJson();
                        JSONArray events = MessageQueueReader.dumpMessages(100, now);
                        jsonData.put(getKeyCount(), badBlock);
                        jsonData.put(getKeyExtraInfo(), extraInfo);
                        jsonData.put(getKeyEvents(), events);
                        // Both states are stored as their String.valueOf text.
                        jsonData.put(getKeyRuntimeState(), String.valueOf(RuntimeInfo.getRunningState()));
                        jsonData.put(getKeyStartupState(), String.valueOf(StartupMarker.tryStart()));
                        break;
                    case 3:
                        // Stage 3 looks up the stack of the thread running this callback by its
                        // name, not that of the crashing thread; a null result leaves the key out.
                        JSONObject logcat = StackTraces.getThreadStackJson(Thread.currentThread().getName());
                        if (logcat != null) {
                            jsonData.put(getKeyLogcatJson(), logcat);
                        }
                        // Process info comes from AppHolder's application context rather than the
                        // context field.
                        jsonData.put(getKeyProcessInfo(), ReportUtils.getProcessInfo(AppHolder.getAppContext()));
                        break;
                    case 4:
                        if (!isOOM) {
                            MemoryUtils.putMemoryInfo(context, jsonData.getJson());
                        }
                        break;
                    case 5:
                        // Stage 5 stores the crash name, the same value that names the directory.
                        jsonData.put(getKeyCustomData(), name);
                        break;
                }
                return jsonData;
            }

            @Override
            public CrashEntity onStageDone(int stage, CrashEntity jsonData, boolean appState) {
                // When the feature flag for this stage is set, nothing is written for it.
                // Otherwise each stage gets its own file: for a directory named abc and stage 2
                // the name is abc, then the suffix, then 2.
                if (FeatureFlags.isSet(FeatureFlags.forStage(stage))) {
                    return jsonData;
                }
                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    CrashFileUtils.writeJsonObject(new File(categoryDir, categoryDir.getName() + getFileSuffix() + stage), jsonData.getJson(), false);
                } catch (IOException ex) {
                    // An IOException only prints its stack trace; the entity is returned either
                    // way.
                    ex.printStackTrace();
                }
                return jsonData;
            }

            @Override
            public void onError(Throwable ex) {
            }
        };
        // The returned report is the entity after collection; if it is null, the first put below
        // throws and ends in the catch.
        CrashEntity report = CollectorManager.getInstance().collect(CrashType.LAUNCH, null, collector, true);
        // Wall-clock milliseconds since start: start 1,000,000 and now 1,003,450 give 3450, and
        // the seconds field below gets 3450 / 1000 = 3, truncated.
        long elapsed = System.currentTimeMillis() - start;
        // A failure while adding and saving these summary fields is reported rather than
        // rethrown, so the crash path keeps going. The report replaces the last stage's file.
        try {
            report.put(getKeyLaunchState(), getKeyCrashLabel());
            report.putExtra(getKeyElapsedMs(), String.valueOf(elapsed));
            report.put(getKeySeconds(), String.valueOf(elapsed / 1000L));
            // With a stage count of 6 the index is 5, the same file name onStageDone gave stage 5.
            CrashFileUtils.writeJsonObject(new File(categoryDir, categoryDir.getName() + getFileSuffix() + (JavaCrashWriter.getStageCount() - 1)), report.getJson(), false);
        } catch (Throwable error) {
            ExceptionReporter.getInstance().report(getLogTag(), error);
        }
        if (FeatureFlags.isSet(4)) {
            return;
        }
        if (!Npth.isStopUpload() && !FeatureFlags.isSet(2048)) {
            return;
        }
    }

    @Override
    public void onCrash(long start, Thread thread, Throwable throwable, String name, File logcatFile, String dumpInfo, boolean status) {
        // Forwards unchanged; status arrives as storageFull and reaches the report only when
        // dumpInfo is non-null.
        handleLaunchCrash(start, thread, throwable, name, logcatFile, dumpInfo, status);
    }
}
