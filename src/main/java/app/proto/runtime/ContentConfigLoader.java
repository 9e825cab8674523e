/*
 * Caches the key/value rows of a content URI, keeping one loader per URI in a static map guarded
 * by the class lock. The first getSnapshot queries the resolver and caches the rows in a volatile
 * map using double-checked locking. invalidate drops that map, runs the onChange hook, and
 * notifies listeners, so the next read queries again. clearAll unregisters every observer and
 * empties the registry.
 */
package app.proto.runtime;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Caches the key-value rows of a content URI, one loader per URI.
 * <p>
 * The cache is dropped by {@link #invalidate()}.
 */
public final class ContentConfigLoader implements StringLookup {
    /**
     * Column 0 holds the key and column 1 the value; getSnapshot reads them by these positions.
     */
    public static final String[] projection = { getDataColumn(), getValueColumn() };

    /**
     * Maps each URI to its loader; it is read and written only while holding the
     * ContentConfigLoader class lock.
     */
    @GuardedBy("ConfigurationContentLoader.class")
    private static final Map<Uri, ContentConfigLoader> loadedCaches = new ArrayMap<>();

    private final ContentResolver resolver;
    private final Uri contentUri;

    /**
     * Registered on contentUri in the constructor and unregistered only by clearAll.
     */
    private final ContentObserver observer = new ConfigContentObserver(this, null);

    /**
     * Run inside invalidate while the cache lock is held.
     */
    private final Runnable onChange;

    private ContentConfigLoader(ContentResolver resolver, Uri flagsContentUri, Runnable onChange) {
        Objects.requireNonNull(resolver);
        Objects.requireNonNull(flagsContentUri);
        this.resolver = resolver;
        this.contentUri = flagsContentUri;
        this.onChange = onChange;
        // If registration throws SecurityException, getInstance catches it and creates no loader.
        this.resolver.registerContentObserver(flagsContentUri, false, observer);
    }

    /**
     * Returns the existing loader for uri, or creates and registers one. A later call with the
     * same uri gets the first loader, and its resolver and onChange are ignored. The result is
     * null when construction throws SecurityException.
     */
    public static ContentConfigLoader getInstance(
            ContentResolver resolver, Uri uri, Runnable onChange) {
        synchronized (ContentConfigLoader.class) {
            ContentConfigLoader loader = loadedCaches.get(uri);
            if (loader == null) {
                try {
                    loader = new ContentConfigLoader(resolver, uri, onChange);
                } catch (SecurityException e) {
                    // loader is still null here, so the caller receives null and nothing is
                    // cached.
                    return loader;
                }
                try {
                    loadedCaches.put(uri, loader);
                } catch (SecurityException e) {}
            }
            return loader;
        }
    }

    /**
     * Static synchronized uses the same class lock as getInstance. Later getInstance calls build
     * fresh loaders that register new observers.
     */
    static synchronized void clearAll() {
        for (ContentConfigLoader loader : loadedCaches.values()) {
            loader.resolver.unregisterContentObserver(loader.observer);
        }
        loadedCaches.clear();
    }

    /**
     * Null means not loaded yet, or that the last load failed; volatile lets readers skip the lock
     * once it is set.
     */
    private volatile Map<String, String> cachedMap;
    private final Object lock = new Object();

    public final Map<String, String> getSnapshot() {
        Map<String, String> ret = cachedMap;
        // Checks once without the lock and again under it, so that only one thread runs the query.
        if (ret == null) {
            synchronized (lock) {
                ret = cachedMap;
                if (ret == null) {
                    // Permits disk reads for this thread during the query; the finally block
                    // restores the saved policy.
                    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        ret = (Map<String, String>) BinderCalls.runWithoutCallingIdentity(
                                () -> {
                                    Cursor cursor =
                                            resolver.query(contentUri, projection, null, null, null);
                                    // A null cursor or zero rows gives an empty map, which is
                                    // cached, so the URI is not queried again until invalidate.
                                    if (cursor == null) {
                                        return Collections.emptyMap();
                                    }

                                    try {
                                        int count = cursor.getCount();
                                        if (count == 0) {
                                            return Collections.emptyMap();
                                        }

                                        Map<String, String> map;
                                        // Small results use the compact ArrayMap. Above 256 rows a
                                        // HashMap is sized to count with load factor 1.0, so it
                                        // should not need to resize while filling.
                                        if (count <= 256) {
                                            map = new ArrayMap<>(count);
                                        } else {
                                            map = new HashMap<>(count, 1.0f);
                                        }

                                        while (cursor.moveToNext()) {
                                            // If a key appears twice, the later row wins.
                                            map.put(cursor.getString(0), cursor.getString(1));
                                        }
                                        return map;
                                    } finally {
                                        cursor.close();
                                    }
                                });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // On failure, null is cached so the next getSnapshot tries the query
                        // again.
                        Log.e(getLogTag(), getErrorMessage());
                        ret = null;
                    } finally {
                        StrictMode.setThreadPolicy(savedPolicy);
                    }

                    cachedMap = ret;
                }
            }
        }
        // Callers always get a map, never null; after a failure it is empty.
        return ret != null ? ret : Collections.emptyMap();
    }

    @GuardedBy("this")
    private final List<Callback> listeners = new ArrayList<>();

    /**
     * Clearing under lock keeps a concurrent load from overlapping the reset. Listeners are then
     * notified under the instance lock that guards their list.
     */
    public final void invalidate() {
        synchronized (lock) {
            cachedMap = null;
            onChange.run();
        }
        synchronized (this) {
            for (Callback listener : listeners) {
                listener.onEvent();
            }
        }
    }

    /**
     * Each lookup goes through getSnapshot, so the first lookup may run the query.
     */
    @Override
    public final Object getValue(String key) {
        return getSnapshot().get(key);
    }

    public static String getErrorMessage() {
        return StringDecryptor.decrypt("98fba5eeb8b0a46d2f7dc381b5c1d5dddfa959038e7ed02a7c9c716b1cac725a6f4945d594d7e00507f493e12f5213229c683b64f752d175686aa5da2cc5e25648cdc77c5d0a554f03bcaecd1640eb96", "4576f3d22cb01eb0");
    }

    public static String getDataColumn() {
        return StringDecryptor.decrypt("599c9d436f93195ce8532a7c41eb4099", "4576f3d22cb01eb0");
    }

    public static String getValueColumn() {
        return StringDecryptor.decrypt("727cce90965e6884d8de9a68bfec7302", "4576f3d22cb01eb0");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("5515838f90584d3328e259c75443dd87e4a0ae39903dde7fc396b67fa363ec39", "4576f3d22cb01eb0");
    }
}
