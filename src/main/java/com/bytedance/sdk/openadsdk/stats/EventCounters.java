/*
 * Keeps eight process-wide event counters and moves them between memory, multi-process preferences
 * and the stats reporter. restoreCounters reads a period-start timestamp: if at least a day has
 * passed it hands stored data to uploadCounters and starts a new period; otherwise it adds the
 * saved counts onto the in-memory counters. saveCounters writes the current counts as the JSON
 * built by countersToJson, and reportEvent sends a single event on its own. Every method catches
 * Throwable and discards it, so failures are silent. Each key or store name comes from a fresh
 * StringDecryptor call at the point of use and is never cached.
 */
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessSp;
import com.safedk.android.internal.partials.PangleVideoBridge;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public class EventCounters {
    /**
     * Static and shared by every caller in the process; restoreCounters uses addAndGet, so each
     * call adds the saved values again on top of whatever is already counted.
     */
    public static AtomicInteger openCount = new AtomicInteger(0);
    public static AtomicInteger closeCount = new AtomicInteger(0);

    public static AtomicInteger clickCount = new AtomicInteger(0);

    public static AtomicInteger showCount = new AtomicInteger(0);

    public static AtomicInteger playCount = new AtomicInteger(0);

    public static AtomicInteger errorCount = new AtomicInteger(0);

    public static AtomicInteger loadCount = new AtomicInteger(0);

    public static AtomicInteger skipCount = new AtomicInteger(0);

    /**
     * Three outcomes: a timestamp at least a day old triggers an upload and a fresh period with no
     * restore; a missing, zero or future timestamp is reset to now and restoring continues; a
     * recent timestamp restores directly. For example, a timestamp 25 hours old takes the first
     * branch, and 0 takes the second.
     */
    public static void restoreCounters() {
        final String storeName = getStoreName();
        final String dataKey = getTimestampKey();
        try {
            // A missing entry yields the default 0L, which routes to the reset branch below rather
            // than to an upload.
            long lastTimestamp = MultiProcessSp.getLong(dataKey, storeName, 0L);
            // Once a day has passed, upload the stored counters and start a new period.
            if (lastTimestamp > 0 && System.currentTimeMillis() - lastTimestamp >= 24 * 60 * 60 * 1000) {
                // The threshold is 24*60*60*1000 = 86,400,000 ms, which fits in an int, so the
                // product does not overflow before it is compared with the long difference.
                uploadCounters();
                MultiProcessSp.putLong(dataKey, storeName, System.currentTimeMillis());
                // Returning here skips the restore below, so counts stored before the upload are
                // not added to the in-memory counters.
                return;
            }
            // No valid timestamp yet (or one in the future): start the period now.
            if (lastTimestamp <= 0 || lastTimestamp > System.currentTimeMillis()) {
                MultiProcessSp.putLong(dataKey, storeName, System.currentTimeMillis());
            }
            JSONObject savedCountersJson = PangleVideoBridge.jsonObjectInit(MultiProcessSp.getString(dataKey, getDataKey(), ""));
            // optInt returns 0 for an absent or non-numeric key, so a missing counter adds
            // nothing.
            openCount.addAndGet(savedCountersJson.optInt(getOpenCountKey()));
            closeCount.addAndGet(savedCountersJson.optInt(getCloseCountKey()));
            clickCount.addAndGet(savedCountersJson.optInt(getClickCountKey()));
            showCount.addAndGet(savedCountersJson.optInt(getShowCountKey()));
            playCount.addAndGet(savedCountersJson.optInt(getPlayCountKey()));
            errorCount.addAndGet(savedCountersJson.optInt(getErrorCountKey()));
            loadCount.addAndGet(savedCountersJson.optInt(getLoadCountKey()));
            skipCount.addAndGet(savedCountersJson.optInt(getSkipCountKey()));
        } catch (Throwable t) {
        }
    }

    /**
     * The report is sent before the store is cleared; if reporting throws, the clear is skipped
     * and the stored data stays for a later attempt.
     */
    public static void uploadCounters() {
        final String storeName = getUploadTimestampKey();
        try {
            StatsReporter.getInstance().reportStringPair(getUploadUrl(), MultiProcessSp.getString(storeName, getRawDataKey(), ""));
            MultiProcessSp.clearByName(storeName);
        } catch (Throwable t) {
        }
    }

    /**
     * The snapshot reads each counter separately, so it is not atomic across counters; increments
     * made during the call may appear in some fields and not others.
     */
    public static void saveCounters() {
        try {
            JSONObject counterJson = countersToJson();
            final String dataStoreName = getReportStoreKey();
            final String dataKey = getCountersStoreKey();
            MultiProcessSp.putString(dataStoreName, dataKey, counterJson.toString());
        } catch (Throwable t) {
        }
    }

    /**
     * On any exception, the method returns a new empty JSONObject instead of the partly filled
     * one.
     */
    public static JSONObject countersToJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(getOpenCountJsonKey(), openCount.get());
            json.put(getCloseCountJsonKey(), closeCount.get());
            json.put(getClickCountJsonKey(), clickCount.get());
            json.put(getShowCountJsonKey(), showCount.get());
            json.put(getPlayCountJsonKey(), playCount.get());
            json.put(getErrorCountJsonKey(), errorCount.get());
            json.put(getLoadCountJsonKey(), loadCount.get());
            json.put(getSkipCountJsonKey(), skipCount.get());
            return json;
        } catch (Throwable t) {
        }
        return new JSONObject();
    }

    /**
     * Wraps the id and the extra string under two keys and sends them under one event name; with
     * org.json, putting a null extra removes that key, so the event carries only the id.
     */
    public static void reportEvent(int eventId, String extra) {
        try {
            JSONObject extraJson = new JSONObject();
            extraJson.put(getEventIdKey(), eventId);
            extraJson.put(getEventDataKey(), extra);
            StatsReporter.getInstance().reportJsonObject(getEventName(), extraJson);
        } catch (Throwable t) {
        }
    }

    /**
     * Passes the same arguments as getClickCountKey, so the name written by countersToJson matches
     * the one read by restoreCounters; the other JsonKey/Key pairs below follow the same pattern.
     */
    public static String getClickCountJsonKey() {
        return StringDecryptor.decrypt("05a532a9e8e033d1b72fd9ceb63e6d59", "491838472d691589");
    }

    public static String getPlayCountKey() {
        return StringDecryptor.decrypt("e3c2bddbc9bb81fcac6be60c0b4793ea7843e29cf00b62db86d4b0a02cc41794",
                "491838472d691589");
    }

    public static String getClickCountKey() {
        return StringDecryptor.decrypt("05a532a9e8e033d1b72fd9ceb63e6d59", "491838472d691589");
    }

    public static String getOpenCountKey() {
        return StringDecryptor.decrypt("0ee692db9d7726bb838b9acd6f449414", "491838472d691589");
    }

    public static String getPlayCountJsonKey() {
        return StringDecryptor.decrypt("e3c2bddbc9bb81fcac6be60c0b4793ea7843e29cf00b62db86d4b0a02cc41794",
                "491838472d691589");
    }

    public static String getErrorCountJsonKey() {
        return StringDecryptor.decrypt("e3c2bddbc9bb81fcac6be60c0b4793eab0c6cf20816cd393e64a4168f4ac5352",
                "491838472d691589");
    }

    public static String getErrorCountKey() {
        return StringDecryptor.decrypt("e3c2bddbc9bb81fcac6be60c0b4793eab0c6cf20816cd393e64a4168f4ac5352",
                "491838472d691589");
    }

    public static String getEventDataKey() {
        return StringDecryptor.decrypt("3186e32f579aca0aeff3c96189477d2e", "491838472d691589");
    }

    /**
     * getTimestampKey, getReportStoreKey and getUploadTimestampKey pass identical arguments to
     * decrypt.
     */
    public static String getTimestampKey() {
        return StringDecryptor.decrypt("a1baaa2cc74025c39751835bcac17ba64b71a61c0925679ea84160951641820b",
                "491838472d691589");
    }

    public static String getSkipCountKey() {
        return StringDecryptor.decrypt("25ea66ece7e7f4a23afd4b776394b552", "491838472d691589");
    }

    public static String getCloseCountJsonKey() {
        return StringDecryptor.decrypt("ae7dceb90667f51de6639c44c0d207c9", "491838472d691589");
    }

    public static String getOpenCountJsonKey() {
        return StringDecryptor.decrypt("0ee692db9d7726bb838b9acd6f449414", "491838472d691589");
    }

    /**
     * Used as the second argument of MultiProcessSp.getLong and putLong in restoreCounters,
     * alongside getTimestampKey.
     */
    public static String getStoreName() {
        return StringDecryptor.decrypt("78f57ca2b1e5178aca22388548d11fc2ba6aa020e0023d334e26331f325bf99b",
                "491838472d691589");
    }

    public static String getShowCountKey() {
        return StringDecryptor.decrypt("e3c2bddbc9bb81fcac6be60c0b4793ead82d6e6cf3a41425d3a77d39def4db86",
                "491838472d691589");
    }

    public static String getReportStoreKey() {
        return StringDecryptor.decrypt("a1baaa2cc74025c39751835bcac17ba64b71a61c0925679ea84160951641820b",
                "491838472d691589");
    }

    public static String getEventIdKey() {
        return StringDecryptor.decrypt("e1126f562ebcc399867782c1626a91ea", "491838472d691589");
    }

    public static String getEventName() {
        return StringDecryptor.decrypt("2f4c46e2ace77a72e06227d7128e33c6d7c74974e539a9cffbacb738fd0fcb92",
                "491838472d691589");
    }

    public static String getSkipCountJsonKey() {
        return StringDecryptor.decrypt("25ea66ece7e7f4a23afd4b776394b552", "491838472d691589");
    }

    public static String getCloseCountKey() {
        return StringDecryptor.decrypt("ae7dceb90667f51de6639c44c0d207c9", "491838472d691589");
    }

    /**
     * Passed as the first argument to StatsReporter.reportStringPair in uploadCounters.
     */
    public static String getUploadUrl() {
        return StringDecryptor.decrypt("64be952350ff83ef8e3c0ad60501fe0ffcc9a4bdf7994fafc72f23e5a084425c",
                "491838472d691589");
    }

    public static String getUploadTimestampKey() {
        return StringDecryptor.decrypt("a1baaa2cc74025c39751835bcac17ba64b71a61c0925679ea84160951641820b",
                "491838472d691589");
    }

    /**
     * getCountersStoreKey, getDataKey and getRawDataKey pass identical arguments to decrypt.
     */
    public static String getCountersStoreKey() {
        return StringDecryptor.decrypt("d93afb753531a19173d6822bf2603beca396976f6fe0f8c734dd5fedece63224",
                "491838472d691589");
    }

    public static String getLoadCountKey() {
        return StringDecryptor.decrypt("c1db47f85b18246575e2f46cf47d9d03b28c8adaf7deb6e2b08e10a0fd901d96",
                "491838472d691589");
    }

    public static String getShowCountJsonKey() {
        return StringDecryptor.decrypt("e3c2bddbc9bb81fcac6be60c0b4793ead82d6e6cf3a41425d3a77d39def4db86",
                "491838472d691589");
    }

    public static String getLoadCountJsonKey() {
        return StringDecryptor.decrypt("c1db47f85b18246575e2f46cf47d9d03b28c8adaf7deb6e2b08e10a0fd901d96",
                "491838472d691589");
    }

    public static String getDataKey() {
        return StringDecryptor.decrypt("d93afb753531a19173d6822bf2603beca396976f6fe0f8c734dd5fedece63224",
                "491838472d691589");
    }

    public static String getRawDataKey() {
        return StringDecryptor.decrypt("d93afb753531a19173d6822bf2603beca396976f6fe0f8c734dd5fedece63224",
                "491838472d691589");
    }
}
