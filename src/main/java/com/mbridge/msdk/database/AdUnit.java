/*
 * Keeps one AdUnit per unit id in a process-wide map and gives callers a front onto that unit's
 * SdkSession. getOrCreate builds a unit once and wires it to a new session. startSession must
 * succeed before track does any work. track and flush do not run on the caller's thread: they
 * queue work on the session's primary single-thread executor, so queued events and flushes run one
 * at a time in submission order. Before an accepted entry goes to the loader, its JSON gains the
 * session id and two counters.
 */
package com.mbridge.msdk.database;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

public final class AdUnit {
    private final SdkSession session;
    /**
     * Registry shared by all callers and keyed by unit id; getOrCreate fills it and listUnits
     * copies it, and no shown code removes entries.
     */
    private static final ConcurrentHashMap<String, AdUnit> instances = new ConcurrentHashMap<>();

    public static String messageNotStarted() {
        return StringDecryptor.decrypt("6ac3bd160703e2c310d3c4bac8c9eba35ffbfbf679dfbc9e2c1fad06e762b22676f5472ea51deee71996f80341bd71b5", "7640757dca726383");
    }

    public final String getUnitId() {
        return session.getUnitId();
    }

    public static String messageListFailed() {
        return StringDecryptor.decrypt("a3600dfa8855d3dee29b98b19df1d35a442817ed9f0faf64c27c1d01c7ff4964", "7640757dca726383");
    }

    /**
     * Queued on the same single-thread primary executor as track, so a flush runs only after every
     * event queued before it has been processed.
     */
    public final void flush() {
        class FlushTask implements Runnable {

            public static String logTagFlushInner() {
                return StringDecryptor.decrypt("bef040cb0ef855b84928846ccc8403ac", "16033eca0156481e");
            }

            public static String messageFlushInner() {
                return StringDecryptor.decrypt("e2f0c2724645f586808c4557da610482", "16033eca0156481e");
            }

            @Override
            public void run() {
                try {
                    // Reports pending changes first, then asks the session's BatchSender to send
                    // immediately; an exception in either is caught below, so a failed report also
                    // skips the flush.
                    PeriodicReporter.getInstance().reportChanges();

                    session.getSessionTask().flushNow();
                } catch (Exception e) {
                    if (DebugFlags.enabled) {
                        Log.e(logTagFlushInner(), messageFlushInner(), e);
                    }
                }
            }
        }

        FlushTask task = new FlushTask();
        try {
            // Failures here and inside the task are only logged, and only when DebugFlags.enabled
            // is set; the caller is never told the flush did not happen.
            session.getTaskExecutor().executePrimary(task);
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e(logTagFlush(), messageFlushFailed(), e);
            }
        }
    }

    public static String messageTrackFailed() {
        return StringDecryptor.decrypt("e084cd9290b2571074a7cdfafd5d5f496ab9f7d133223b7bcce08221eb26c41e", "7640757dca726383");
    }

    /**
     * track reads indices 0 and 1 of this array, so the loader must return at least two counts.
     */
    public final long[] getCounters() {
        return session.getLoader().getCounts();
    }

    /**
     * Turns any exception from the filter chain into a rejection; allows uses this path so that a
     * filter error never reaches the caller.
     */
    private boolean isAllowedSafely(final CacheEntry entry) {
        try {
            return this.isAllowed(entry);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null entry or an empty key is rejected here before the session's filter, blacklist and
     * whitelist are consulted.
     */
    private boolean isAllowed(final CacheEntry entry) {
        if(!com.mbridge.msdk.database.CollectionUtils2.isNull(entry) && !TextUtils.isEmpty(entry.key())) {
            return session.isAllowed(entry);
        } else {
            return false;
        }
    }

    /**
     * Private so that instances come only from getOrCreate; the session gets a back-reference to
     * this unit, and context and config are stored for its lazily built parts.
     */
    private AdUnit(final String unitId, final Context context, final TrackerConfig config) {
        session = new SdkSession(unitId, this);
        session.setContext(context);
        session.setConfig(config);
    }

    public static String logTagList() {
        return StringDecryptor.decrypt("00ff6c2130722a0a45d27d9f30f1eb36", "7640757dca726383");
    }

    public final void setExtra(final JSONObject json) {
        session.setExtra(json);
    }

    public final String getSessionId() {
        return session.getSessionId();
    }

    public static String messageFlushFailed() {
        return StringDecryptor.decrypt("93d7a53d1e2a88e92dfcf629ee90ae71", "7640757dca726383");
    }

    /**
     * Checks a bare key with no other entry data; for example, allows("") returns false because
     * the key is empty.
     */
    public final boolean allows(final String key) {
        return isAllowedSafely(new CacheEntry(key));
    }

    public final void track(final CacheEntry entry) {
        // isStarted() stays true until SdkSession.startSession succeeds, so until then this branch
        // only logs and the entry is dropped.
        boolean started = session.isStarted();
        String logTag = logTagTrack();
        if (started) {
            if (DebugFlags.enabled) {
                Log.d(logTag, messageTrackSkipped());
            }

        } else {
            class ProcessTask implements Runnable {

                public static String keySecondCount() {
                    return StringDecryptor.decrypt("e77fd8c3ad1af51da1394fffaa5747b1", "b1746011d02f989b");
                }

                @Override
                public void run() {
                    // The filter runs again on the worker thread, and a rejected entry never
                    // reaches the loader.
                    if (!isAllowed(entry)) {
                        return;
                    } else {
                        // The steps run in a fixed order: the loader first sees the entry, the
                        // configured expiry is applied, and the JSON is augmented and stored back.
                        // Only then does the loader get the entry a second time through onError.
                        session.getLoader().onResponse(entry);
                        entry.applyConfig(session.getConfig().expiryMillis);
                        JSONObject json = entry.toJson();
                        // When toJson returns null, the entry goes to onError without the session
                        // id or counters.
                        if (json != null) {
                            try {
                                json.put(keySessionId(), getSessionId());
                                long[] counts = getCounters();
                                json.put(keyFirstCount(), counts[0]);
                                json.put(keySecondCount(), counts[1]);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            entry.setJson(json);
                        }

                        session.getLoader().onError(entry);
                    }
                }

                public static String keySessionId() {
                    return StringDecryptor.decrypt("bde0c22a45f078f8cad03f5ecb0cd359", "b1746011d02f989b");
                }

                public static String keyFirstCount() {
                    return StringDecryptor.decrypt("c36e3e8afda4628c33eb7d573c8930f0", "b1746011d02f989b");
                }
            }

            ProcessTask task = new ProcessTask();
            try {
                session.getTaskExecutor().executePrimary(task);
            } catch (Exception e) {
                if (DebugFlags.enabled) {
                    Log.e(logTag, messageTrackFailed(), e);
                }
            }
        }
    }

    /**
     * While isStarted() is false (already started) this only logs and returns the current id
     * without restarting. Otherwise it delegates, and the result is "" if the session could not
     * start.
     */
    public final String startSession() {
        if (!session.isStarted()) {
            if (DebugFlags.enabled) {
                Log.e(logTagNotStarted(), messageNotStarted());
            }

            return session.getSessionId();
        } else {
            return session.startSession();
        }
    }

    /**
     * Double-checked creation: a lock-free lookup first, then a re-check under the map's monitor,
     * so concurrent callers with the same id get one instance. For an existing id, the context and
     * config passed in are ignored. For example, getOrCreate("a", c1, cfg1) followed by
     * getOrCreate("a", c2, cfg2) returns the first unit, which still holds cfg1. An empty or null
     * id returns null.
     */
    public static AdUnit getOrCreate(final String unitId, final Context context, final TrackerConfig config) {
        if (TextUtils.isEmpty(unitId)) {
            return null;
        }
        ConcurrentHashMap<String, AdUnit> instances = AdUnit.instances;
        AdUnit unit = instances.get(unitId);
        if (CollectionUtils2.isNull(unit)) {
            synchronized (instances) {
                unit = instances.get(unitId);
                if (CollectionUtils2.isNull(unit)) {
                    unit = new AdUnit(unitId, context, config);
                    instances.put(unitId, unit);
                }
            }
        }
        return unit;
    }

    public static String messageTrackSkipped() {
        return StringDecryptor.decrypt("1e2249d7510169523c23a6bd5ab7f6c2937aed47609a96249d879c9afbe571547e3ccc6c8c8ff515d95a0a2e5c43a12d3cd6deb88a76aefafd3a11eafaf26add", "7640757dca726383");
    }

    public static String logTagTrack() {
        return StringDecryptor.decrypt("00ff6c2130722a0a45d27d9f30f1eb36", "7640757dca726383");
    }

    public static AdUnit[] listUnits() {
        // The array is sized before iteration, and the map can change meanwhile. Extra entries
        // overflow the array, and the exception is caught, so the copied prefix is returned. Any
        // slot left unfilled stays null.
        AdUnit[] units = new AdUnit[instances.size()];

        try {
            int i = 0;
            Iterator<Map.Entry<String, AdUnit>> iterator = instances.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                units[i] = (AdUnit) entry.getValue();
                ++i;
            }
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Log.e(logTagList(), messageListFailed(), e);
            }
        }

        return units;
    }

    public static String logTagNotStarted() {
        return StringDecryptor.decrypt("00ff6c2130722a0a45d27d9f30f1eb36", "7640757dca726383");
    }

    public static String logTagFlush() {
        return StringDecryptor.decrypt("00ff6c2130722a0a45d27d9f30f1eb36", "7640757dca726383");
    }
}
