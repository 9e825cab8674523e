/*
 * Keeps PrefsCache wrappers around SharedPreferences in a static ArrayMap, which is read and
 * cleared only while the PrefsCache class lock is held. getInstance first checks
 * DirectBootUtils.isAtLeastNougat. It then looks for a cached entry under that lock and relaxes
 * StrictMode disk-read checks, restoring the previous thread policy in a finally block. clearAll
 * walks the stored instances before emptying the map.
 */
package app.proto.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class PrefsCache implements StringLookup {
    @GuardedBy("SharedPreferencesLoader.class")
    private static final Map instances = new ArrayMap<>();
    private SharedPreferences preferences;

    @Nullable
    static PrefsCache getInstance(Context context, String name, Runnable listener) {
        if (DirectBootUtils.isAtLeastNougat()) {
            throw null;
        }
        synchronized (PrefsCache.class) {
            PrefsCache cached = (PrefsCache) instances.get(null);
            if (cached != null) {
                return cached;
            }
            // allowThreadDiskReads hands back the prior policy, which the finally block reinstates
            // however the try block exits.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
    }

    static synchronized void clearAll() {
        synchronized (PrefsCache.class) {
            Map map = instances;
            Iterator it = map.values().iterator();
            if (it.hasNext()) {
                SharedPreferences preferences = ((PrefsCache) it.next()).preferences;
                throw null;
            }
            map.clear();
        }
    }

    @Override
    @Nullable
    public final Object getValue(String key) {
        throw null;
    }
}
