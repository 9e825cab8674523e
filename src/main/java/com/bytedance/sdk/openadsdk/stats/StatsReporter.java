/*
 * Builds telemetry reports and hands them to the SDK log adapter, either directly or through a
 * sampling gate. Most report methods wrap their work in a LogStatsCallback whose getLogStats
 * builds a ReportBuilder carrying a request id and a JSON string payload. dispatchLog then looks
 * up a per-event sample rate in SettingsManager and queues the callback only when the sample
 * passes. The send*Log methods and reportPairIfValid skip that gate and queue the report as given.
 * Most event names, endpoints and JSON keys come from StringDecryptor at call time, and an
 * instance-held map tracks playable page state by URL.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.PrivacyState;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.report.LogStats;
import com.bytedance.sdk.openadsdk.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.report.RequestStats;

import java.io.File;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds no reporting state of its own apart from the playable map, so the static methods work
 * without getInstance.
 */
public class StatsReporter {
    /**
     * Volatile so a thread that sees a non-null reference also sees a fully constructed object
     * under double-checked locking.
     */
    private static volatile StatsReporter instance;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        // The first check avoids taking the lock once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Bypasses dispatchLog, so no sample rate applies and every non-null report is queued.
     */
    public void sendStartupLog(ReportBuilder report) {
        if (isNullClient(report)) {
            return;
        }
        // Mutates the caller's builder in place, so any request id the caller set is overwritten.
        report.setRequestId(getStartupFlagKey());
        SdkContext.getLogAdapter().addLog(new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                return report;
            }
        });
    }

    /**
     * Same flow as sendStartupLog; only the request id key differs.
     */
    public void sendAlertLog(ReportBuilder report) {
        if (isNullClient(report)) {
            return;
        }
        report.setRequestId(getAlertFlagKey());
        SdkContext.getLogAdapter().addLog(new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                return report;
            }
        });
    }

    /**
     * The directory scan runs inside getLogStats, so the cost falls on whatever thread the log
     * adapter uses to call it, not on the caller.
     */
    public static void reportLargeCache() {
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                JSONObject details = new JSONObject();
                long totalSize = 0L;
                File rootDir = new File(CacheDirFactory.getRootDir());
                if (rootDir.exists() && rootDir.isDirectory()) {
                    File[] entries = rootDir.listFiles();
                    // Only top-level entries get their own key in details; each key's value is the
                    // recursive size of that entry.
                    for (File entry : entries) {
                        // Example: entries "a" of 300 MB and "b" of 250 MB give a total of 550 MB,
                        // which clears the threshold, and a payload of
                        // {"a":314572800,"b":262144000}.
                        long size = computeFileSize(entry);
                        totalSize += size;
                        details.put(entry.getName(), size);
                    }
                }
                // Only report once the cache root has reached 500 MB.
                if (totalSize < 524288000L) {
                    // Returning null from getLogStats is how this callback declines to produce a
                    // report.
                    return null;
                }
                return ReportBuilder.create()
                        .setRequestId(getCacheEndpoint())
                        .setAdId(details.toString());
            }

            public static String getCacheEndpoint() {
                return StringDecryptor.decrypt("b7e137ee8f5283ce3569ba1ed5207d13", "fcb136042235cc75");
            }
        };
        // Passes false as the adapter flag and is sampled under the cache event name.
        dispatchLog(getCacheEventName(), false, callback);
    }

    /**
     * value is captured by the callback and read only when getLogStats runs.
     */
    public void reportKeyValue(String value) {
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                JSONObject details = new JSONObject();
                // A failed put is swallowed, so the report is still sent with an empty JSON
                // object.
                try {
                    details.put(getKeyFieldName(), value);
                } catch (Throwable ignored) {
                }
                return ReportBuilder.create()
                        .setRequestId(getKeyEndpoint())
                        .setAdId(details.toString());
            }

            public static String getKeyEndpoint() {
                return StringDecryptor.decrypt("52527b422fc840c22be3e1835bfec7724b95c2f95f2f4e31d70b0faef84c6184", "f58126634bc7075e");
            }

            public static String getKeyFieldName() {
                return StringDecryptor.decrypt("1ceaa5f619d187be4a0a26755b4cd694", "f58126634bc7075e");
            }
        };
        dispatchLog(getKeyEventName(), false, callback);
    }

    /**
     * Carries only a request id and no payload. It is the one sampled report besides
     * reportDeviceInfo that passes true to the adapter.
     */
    public void reportRealtime() {
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                return ReportBuilder.create().setRequestId(getRealtimeEndpoint());
            }

            public static String getRealtimeEndpoint() {
                return StringDecryptor.decrypt("af00582b4e43d13ee9c7d2513fc8c1b5abf4b7685add27dda228b42ba2a2ceda", "e7bddbc307733c56");
            }
        };
        dispatchLog(getRealtimeEventName(), true, callback);
    }

    /**
     * Static and unsampled: a non-empty pair goes straight to addLogWithFlag with false, using the
     * key as request id and the value as payload.
     */
    public static void reportPairIfValid(String key, String value) {
        try {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            final ReportBuilder report = ReportBuilder.create()
                    .setRequestId(key)
                    .setAdId(value);
            LogStatsCallback callback = new LogStatsCallback() {
                @Override
                public LogStats getLogStats() throws Exception {
                    return report;
                }
            };
            SdkContext.getLogAdapter().addLogWithFlag(callback, false);
        } catch (Throwable error) {
            Logger2.error(getErrorTag(), error.getMessage());
        }
    }

    /**
     * Same direct, unsampled path as sendStartupLog, with the crash request id overwriting the
     * builder's own.
     */
    public void sendCrashLog(ReportBuilder report) {
        if (isNullClient(report)) {
            return;
        }
        report.setRequestId(getCrashFlagKey());
        SdkContext.getLogAdapter().addLog(new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                return report;
            }
        });
    }

    /**
     * Same shape as reportKeyValue: one field in a JSON object, sampled under its own event name.
     */
    public void reportMessage(String message) {
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                JSONObject details = new JSONObject();
                try {
                    details.put(getMessageFieldName(), message);
                } catch (Throwable ignored) {
                }
                return ReportBuilder.create()
                        .setRequestId(getMessageEndpoint())
                        .setAdId(details.toString());
            }

            public static String getMessageEndpoint() {
                return StringDecryptor.decrypt("408bdce79059f90076937558886863d780fe1e7c282c1c1774115872bfe7e446", "597669ee67e97167");
            }

            public static String getMessageFieldName() {
                return StringDecryptor.decrypt("8145220baf4c31817dd5ec14dcbdeb79", "597669ee67e97167");
            }
        };
        dispatchLog(getMessageEventName(), false, callback);
    }

    /**
     * The three arguments become three JSON fields, with index stored as a number. A failure
     * partway leaves only the fields put before it.
     */
    public void reportTriple(String first, int index, String second) {
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                JSONObject details = new JSONObject();
                try {
                    details.put(getFirstFieldName(), first);
                    details.put(getSecondFieldName(), index);
                    details.put(getThirdFieldName(), second);
                } catch (Throwable ignored) {
                }
                return ReportBuilder.create()
                        .setRequestId(getTripleEndpoint())
                        .setAdId(details.toString());
            }

            public static String getTripleEndpoint() {
                return StringDecryptor.decrypt("6e64374fad3fefdc98306527e8c7ee25f0ca88c13a09253215ba9f6d718efb35", "b38fa2c47f8b35cd");
            }

            public static String getThirdFieldName() {
                return StringDecryptor.decrypt("acd2e2153ed11837d72399dabbb1a4b9", "b38fa2c47f8b35cd");
            }

            public static String getSecondFieldName() {
                return StringDecryptor.decrypt("78c8f46437128b111a50845faaaf7164", "b38fa2c47f8b35cd");
            }

            public static String getFirstFieldName() {
                return StringDecryptor.decrypt("0d7ed40c7ad71ddd88fc05a286b3725b", "b38fa2c47f8b35cd");
            }
        };
        dispatchLog(getTripleEventName(), false, callback);
    }

    /**
     * The span is computed now, but the privacy flag is read later inside getLogStats.
     */
    public void reportTimeSpan(long startMs, long endMs) {
        // Example: startMs 200 and endMs 950 give 750, sent as the extra string "750". There is no
        // check, so endMs before startMs yields a negative span.
        long value = endMs - startMs;
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                // Inverted: 1 when PrivacyState.flag is false, 0 when it is true.
                int privacyFlag = !PrivacyState.flag.get() ? 1 : 0;
                JSONObject details = new JSONObject();
                try {
                    details.put(getStartTimeName(), startMs);
                    details.put(getEndTimeName(), endMs);
                    details.put(getPrivacyFlagName(), privacyFlag);
                } catch (Throwable ignored) {
                }
                return ReportBuilder.create()
                        .setRequestId(getTimeSpanEndpoint())
                        .setExtra(String.valueOf(value))
                        .setAdId(details.toString());
            }

            public static String getPrivacyFlagName() {
                return StringDecryptor.decrypt("1cbdf547b5d307d08d94a5db3c2b9f36", "406226b757048793");
            }

            public static String getStartTimeName() {
                return StringDecryptor.decrypt("0e3240bc465cc1d6eb66560a1e85fe30", "406226b757048793");
            }

            public static String getEndTimeName() {
                return StringDecryptor.decrypt("cf4bae62199c7028c8d9a2af5e2c46a5", "406226b757048793");
            }

            public static String getTimeSpanEndpoint() {
                return StringDecryptor.decrypt("0e4b7545d56f7fce6482be5dacc10569", "406226b757048793");
            }
        };
        dispatchLog(getTimeSpanEventName(), false, callback);
    }

    /**
     * Sampled under eventKey itself, so the rate comes from whatever SettingsManager holds for
     * that exact key.
     */
    public void reportJsonObject(final String eventKey, final JSONObject payload) {
        if (eventKey == null || payload == null) {
            return;
        }
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                // payload.toString() runs when the adapter calls getLogStats, so changes made to
                // the JSONObject before then appear in the report.
                return ReportBuilder.create()
                        .setRequestId(eventKey)
                        .setAdId(payload.toString());
            }
        };
        dispatchLog(eventKey, false, callback);
    }

    /**
     * Unlike reportPairIfValid, this pair goes through dispatchLog and its sample rate for the
     * key.
     */
    public void reportStringPair(final String key, final String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                return ReportBuilder.create()
                        .setRequestId(key)
                        .setAdId(value);
            }
        };
        dispatchLog(key, false, callback);
    }

    /**
     * Proceeds only when details holds a non-empty String under the payload key; any other type or
     * an empty string drops the report.
     */
    public void reportDeviceInfo(final JSONObject details) {
        if (details == null) {
            return;
        }
        Object raw = details.opt(getPayloadKey());
        if (!(raw instanceof String) || TextUtils.isEmpty((String) raw)) {
            return;
        }
        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                // The callback adds fields to the caller's JSONObject itself, so the caller sees
                // them after getLogStats runs.
                String tag = getDeviceInfoLogTag();
                try {
                    // The numeric value 272 is written as is under the version key.
                    details.put(getVersionKey(), 272);
                    details.put(getDeviceIdKey(), DeviceInfoUtils.getDeviceId(SdkContext.getContext()));
                    String altId = "";
                    try {
                        // Checked for null before use so the alt id field falls back to the empty
                        // string. A throw here is logged and does not stop the remaining fields.
                        if (DeviceInfoUtils.getAltId(SdkContext.getContext()) != null) {
                            altId = DeviceInfoUtils.getAltId(SdkContext.getContext());
                        }
                    } catch (Throwable inner) {
                        Logger2.debug(tag, inner.getMessage());
                    }
                    details.put(getAltIdKey(), altId);
                    details.put(getFieldKeyOne(), getValueOne());
                    details.put(getFieldKeyTwo(), getValueTwo());
                } catch (Throwable outer) {
                    Logger2.debug(tag, outer.getMessage());
                }
                return ReportBuilder.create()
                        .setRequestId(getDeviceInfoEndpoint())
                        .setAdId(details.toString());
            }

            public static String getDeviceInfoEndpoint() {
                return StringDecryptor.decrypt("fb3fd7e681e937824b793537055c4d31", "cb7a11a29cf3c7c8");
            }

            public static String getDeviceInfoLogTag() {
                return StringDecryptor.decrypt("5e3e76fbb07c79bd01bc8c7e51fe5a7d", "cb7a11a29cf3c7c8");
            }

            public static String getFieldKeyTwo() {
                return StringDecryptor.decrypt("f6b1cd20261af20a3f163e540b63c311", "cb7a11a29cf3c7c8");
            }

            public static String getFieldKeyOne() {
                return StringDecryptor.decrypt("776690fcc0af971000c65e740d39097d", "cb7a11a29cf3c7c8");
            }

            public static String getDeviceIdKey() {
                return StringDecryptor.decrypt("a770c8877b94226ca3d67b2f91086bcf", "cb7a11a29cf3c7c8");
            }

            public static String getAltIdKey() {
                return StringDecryptor.decrypt("72bd3236070688db3d8310db9b29ab99", "cb7a11a29cf3c7c8");
            }

            public static String getValueTwo() {
                return StringDecryptor.decrypt("301e5555a4bb54c789118afa048b55e1", "cb7a11a29cf3c7c8");
            }

            public static String getValueOne() {
                return StringDecryptor.decrypt("e9cf92aed0a2917839866d0925acbbd3", "cb7a11a29cf3c7c8");
            }

            public static String getVersionKey() {
                return StringDecryptor.decrypt("02242c1c23301f8c619f8d39f3ecd925", "cb7a11a29cf3c7c8");
            }
        };
        // Passes true to the adapter, as reportRealtime does.
        dispatchLog(getDeviceEventName(), true, callback);
    }

    /**
     * Recursive size: a file returns its length, and a directory returns the sum over its
     * children.
     */
    public static long computeFileSize(File target) {
        if (target.isFile()) {
            return target.length();
        }
        long total = 0L;
        File[] children = target.listFiles();
        // A null listing, for example from an unreadable directory, counts as zero instead of
        // failing.
        if (children == null) {
            return total;
        }
        for (File child : children) {
            total += computeFileSize(child);
        }
        return total;
    }

    /**
     * The single sampling gate shared by most report methods. The rate is a per-event percentage
     * looked up in SettingsManager.
     */
    public static void dispatchLog(String eventName, boolean inline, LogStatsCallback callback) {
        SettingsManager settings = SettingsManager.getInstance();
        int rate = settings.getSampleRate(eventName);

        Object[] args = new Object[4];
        args[0] = getLogTag();
        args[1] = eventName;
        args[2] = getSampleRateKey();
        args[3] = rate;
        // Logs the event and rate before the checks below, so dropped events are logged too.
        Logger2.debug(getDispatchTag(), args);

        // A rate of 0 disables the event, and an empty name or null callback also drops it.
        if (TextUtils.isEmpty(eventName) || rate == 0 || callback == null) {
            return;
        }

        // Rate is a percentage: 100 always sends, otherwise sample randomly.
        boolean sendFlag = false;
        if (rate == 100) {
            sendFlag = true;
        } else {
            // Math.random()*100+1 lies in [1,101), and the cast truncates it to 1..100. With a
            // rate of 30, draws 1 to 30 pass, so about 30% are sent. A rate above 100 always
            // passes and a negative rate never does.
            sendFlag = ((int) (Math.random() * 100.0 + 1.0) <= rate);
        }

        if (sendFlag) {
            SdkContext.getLogAdapter().addLogWithFlag(callback, inline);
        }
    }

    /**
     * Timestamps are expected on the SystemClock.elapsedRealtime scale, since they are subtracted
     * from it.
     */
    public static void reportTimedEvent(final long epochStart, long epochReference, final String label, int count) {
        long sinceStart;
        long sinceRef;
        long durationMs;

        // Zero means no start was recorded, so nothing is reported.
        if (epochStart == 0L) {
            return;
        }

        long nowMs = SystemClock.elapsedRealtime();
        sinceStart = nowMs - epochStart;
        sinceRef = nowMs - epochReference;
        // Example: start 1000, reference 1500, now 2000 give sinceStart 1000, sinceRef 500 and
        // duration 500. All three are fixed at call time, not when the callback runs.
        durationMs = epochReference - epochStart;

        // Copied into finals because the anonymous callback may only capture effectively final
        // locals.
        final long finalSinceStart = sinceStart;
        final long finalSinceRef = sinceRef;
        final long finalDuration = durationMs;
        final String finalLabel = label;
        final int finalCount = count;

        LogStatsCallback callback = new LogStatsCallback() {
            @Override
            public LogStats getLogStats() throws Exception {
                // Unlike the other payload builders, these puts are not wrapped, so a JSON
                // exception escapes getLogStats to the adapter.
                JSONObject details = new JSONObject();
                details.put(getSinceStartKey(), finalSinceStart);
                details.put(getSinceEndKey(), finalSinceRef);
                details.put(getSpanKey(), finalDuration);
                details.put(getTagKey(), finalLabel);
                details.put(getCountKey(), finalCount);
                return ReportBuilder.create()
                        .setRequestId(getTimedEventEndpoint())
                        .setAdId(details.toString());
            }

            public static String getSinceEndKey() {
                return StringDecryptor.decrypt("65899781616156a50cc3c3da1f13e2f1", "88dcf2402f90d31e");
            }

            public static String getSpanKey() {
                return StringDecryptor.decrypt("da53e4ef5ba0c02415cf69a74288ac742256b4260d3344dd3d97a3d3b3e25813", "88dcf2402f90d31e");
            }

            public static String getCountKey() {
                return StringDecryptor.decrypt("b3e2915595512efc7bd7c3122676efff", "88dcf2402f90d31e");
            }

            public static String getSinceStartKey() {
                return StringDecryptor.decrypt("95b24410e80de4d7052d1abc4314c41a", "88dcf2402f90d31e");
            }

            public static String getTimedEventEndpoint() {
                return StringDecryptor.decrypt("808c1e1816dfcb6a622b50938cf061bcdadf7474adbb92a92d614e28e765f119", "88dcf2402f90d31e");
            }

            public static String getTagKey() {
                return StringDecryptor.decrypt("31ae2fb1c91bbcd5e7f35c125474447a", "88dcf2402f90d31e");
            }
        };
        dispatchLog(getTimedEventName(), false, callback);
    }

    /**
     * The payload is stats.toString() and is sampled under the alert event name.
     */
    public static void reportEvent(final RequestStats stats) {
        LogStatsCallback callback = new LogStatsCallback() {
            @Nullable
            @Override
            public LogStats getLogStats() throws Exception {
                return ReportBuilder.create()
                        .setRequestId(getRequestStatsEndpoint())
                        .setAdId(stats.toString());
            }

            public static String getRequestStatsEndpoint() {
                return StringDecryptor.decrypt("da20cf1fc5652e6a2c7e3db771b0e96b", "bc49225736cc1451");
            }
        };
        dispatchLog(getAlertEventName(), false, callback);
    }

    /**
     * This and the following name getters supply the keys dispatchLog uses for the SettingsManager
     * rate lookup.
     */
    public static String getCacheEventName() {
        return StringDecryptor.decrypt("48c4b91fb25306515dbdd9418e524e73", "701365adccfabb19");
    }

    /**
     * Key that reportDeviceInfo requires to hold a non-empty string before it reports.
     */
    public static String getPayloadKey() {
        return StringDecryptor.decrypt("b23f672883f1a52986ae85cd3413d877e16b5d62477a925cb9415ce96b81ca98", "701365adccfabb19");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("24ab531b02019adaa0f248ddb9dd6a5d", "701365adccfabb19");
    }

    public static String getAlertEventName() {
        return StringDecryptor.decrypt("4b0633a6f6833eb661046286645aafa4", "701365adccfabb19");
    }

    public static String getTimedEventName() {
        return StringDecryptor.decrypt("1e8278f052963b0cd23c118b5111418b25480705708e980804848e054274a130", "701365adccfabb19");
    }

    public static String getTripleEventName() {
        return StringDecryptor.decrypt("6bcd480c795e0f1e0b40d04790f6226286282688434e9c81b6721d0b1cfacff6", "701365adccfabb19");
    }

    public static String getTimeSpanEventName() {
        return StringDecryptor.decrypt("7762c36a0b23b6c3db0d00373e66eb99", "701365adccfabb19");
    }

    public static String getRealtimeEventName() {
        return StringDecryptor.decrypt("42fd68f0b01f300d60d5c953a15046aa6668fcdb378a5b667d066d9492c00210", "701365adccfabb19");
    }

    public static String getKeyEventName() {
        return StringDecryptor.decrypt("3510adbd032522203910d0eb89c20cade510ced2127089722e8718ebfaf14bed", "701365adccfabb19");
    }

    public static String getMessageEventName() {
        return StringDecryptor.decrypt("8006912b879884eb8141d28e465ac879e510ced2127089722e8718ebfaf14bed", "701365adccfabb19");
    }

    public static String getDeviceEventName() {
        return StringDecryptor.decrypt("23d2fe3478f36b0b0c8341848513edb2", "701365adccfabb19");
    }

    /**
     * Used as the request id by sendCrashLog rather than as a sampling key.
     */
    public static String getCrashFlagKey() {
        return StringDecryptor.decrypt("09d6458539710fa17c751305a7cb95649cc63579075f78faf81d010bace6d3b3", "701365adccfabb19");
    }

    public static String getStartupFlagKey() {
        return StringDecryptor.decrypt("d7c867efccdbcbb1f16357564b6c23f8", "701365adccfabb19");
    }

    /**
     * The single null guard shared by the three send*Log methods.
     */
    private boolean isNullClient(ReportBuilder clientReport) {
        return clientReport == null;
    }

    public static String getErrorTag() {
        return StringDecryptor.decrypt("e82ae7a16be918640f6b5c5e1fec7928", "701365adccfabb19");
    }

    /**
     * Passes the same arguments as getErrorTag, so both tags yield the same string.
     */
    public static String getDispatchTag() {
        return StringDecryptor.decrypt("e82ae7a16be918640f6b5c5e1fec7928", "701365adccfabb19");
    }

    /**
     * Logged beside the rate in dispatchLog's debug line.
     */
    public static String getSampleRateKey() {
        return StringDecryptor.decrypt("fe246b8985635c6d89c336cd826b2e88", "701365adccfabb19");
    }

    /**
     * Request id written into reports by sendAlertLog.
     */
    public static String getAlertFlagKey() {
        return StringDecryptor.decrypt("196dc8157fe837a8b24b731e49d5e433fbd502e59b1f584359659d6c93fffe77", "701365adccfabb19");
    }

    /** The play time of each playable page (by URL) not yet cleared: its duration and start time. */
    private final java.util.Map<String, long[]> playableStates = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Replaces any earlier entry for the same URL. ConcurrentHashMap rejects a null key, so a null
     * url throws NullPointerException.
     */
    public void savePlayableState(String url, long duration, long startTime) {
        playableStates.put(url, new long[]{duration, startTime});
    }

    /**
     * Removing an unknown URL does nothing.
     */
    public void clearPlayableState(String url) {
        playableStates.remove(url);
    }
}
