/*
 * Persists string, int and long values by key through a lazily created, process-wide singleton.
 * Each call first needs the SDK context. It then opens a FastKV store under the cache directory on
 * first use and, if that fails, uses SharedPreferences in private mode under the same name. Once
 * fastKv is open, later calls use it and never touch SharedPreferences; a failed open is retried
 * on the next call. Reads fall back to null or an empty string for strings, 0 for longs and the
 * caller's default for ints, and the put methods drop a write silently on error.
 */
package com.mbridge.msdk.foundation.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.controller.ThreadController;
import com.mbridge.msdk.foundation.same.cache2.CacheDir;
import com.mbridge.msdk.foundation.same.cache2.CacheManager;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.Logger2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Key-value store backed by FastKV, falling back to SharedPreferences when FastKV can't be opened.
 */
public class PreferenceStore {
    /**
     * Log tag for the messages that putLong and getLong write when no context is available.
     */
    public static final String TAG = "a";

    private static PreferenceStore instance;

    /**
     * Set to true in the constructor and never changed, so every access tries FastKV first.
     */
    private final boolean useFastKv;
    /**
     * Opened by the first call that finds FastKV unavailable and reused after that.
     */
    SharedPreferences sharedPrefs;
    /**
     * Stays null until a build succeeds, and each method that finds it null tries to build it
     * again.
     */
    FastKV fastKv;

    /**
     * synchronized so that concurrent first calls cannot create two stores with separate fastKv
     * and sharedPrefs fields.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    private PreferenceStore() {
        // The returned ThreadController is discarded.
        ThreadController.getInstance();
        useFastKv = true;
    }

    /**
     * A write goes to FastKV when it is open; otherwise SharedPreferences stores it with apply,
     * which writes to disk asynchronously.
     */
    public final void putString(String key, String value) {
        Context context;
        try {
            context = SdkController.getInstance().getContext();
            if (context == null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Every prefs-name helper here calls decrypt with the same arguments, so all value types
        // share one FastKV file and one SharedPreferences file.
        String prefsName = getPutStringPrefsName();
        try {
            // A failed build leaves fastKv null so the SharedPreferences path below runs on this
            // call.
            if (useFastKv && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
                } catch (Exception ignore) {
                    fastKv = null;
                }
            }
            if (fastKv != null) {
                try {
                    fastKv.putString(key, value);
                } catch (Exception ignore) {

                }
                // Returns even if the put threw, so the value is lost rather than written to
                // SharedPreferences instead.
                return;
            }
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPutStringPrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }

    /**
     * Returns null for a missing context or an outer error, but an empty string for a missing key
     * or a FastKV read error, so callers have to treat both null and empty as absent.
     */
    public final String getString(String key) {
        Context context;
        try {
            context = SdkController.getInstance().getContext();
            if (context == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String prefsName = getStringPrefsName();
        try {
            if (useFastKv && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
                } catch (Exception ignore) {
                    fastKv = null;
                }
            }
            if (fastKv != null) {
                try {
                    return fastKv.getString(key, "");
                } catch (Exception ignore) {
                    return "";
                }
            }
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }
            return sharedPrefs.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringPrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }

    /**
     * Same flow as putString: FastKV when open, SharedPreferences with apply otherwise, and silent
     * loss on error.
     */
    public final void putInt(String key, int value) {
        Context context;
        try {
            context = SdkController.getInstance().getContext();
            if (context == null) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String prefsName = getPutIntPrefsName();
        try {
            if (useFastKv && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
                } catch (Exception ignore) {
                    fastKv = null;
                }
            }
            if (fastKv != null) {
                try {
                    fastKv.putInt(key, value);
                } catch (Exception ignore) {

                }
                return;
            }
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }

            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPutIntPrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }

    /**
     * def is returned for a missing key, a missing context and any error on either path.
     */
    public final int getInt(String key, int def) {
        Context context;
        try {
            context = SdkController.getInstance().getContext();
            if (context == null) {
                return def;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
        String prefsName = getIntPrefsName();
        try {
            if (useFastKv && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
                } catch (Exception ignore) {
                    fastKv = null;
                }
            }
            if (fastKv != null) {
                try {
                    return fastKv.getInt(key, def);
                } catch (Exception ignore) {
                    return def;
                }
            }
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }
            return sharedPrefs.getInt(key, def);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static String getIntPrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }

    /**
     * Unlike the other writers, this one logs under TAG when the context is missing before
     * dropping the value.
     */
    public final void putLong(String key, long value) {
        Context context;
        try {
            context = SdkController.getInstance().getContext();
            if (context == null) {
                Logger2.d(TAG, getPutLongLogMessage());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String prefsName = getPutLongPrefsName();
        try {
            if (useFastKv && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
                } catch (Exception ignore) {
                    fastKv = null;
                }
            }
            if (fastKv != null) {
                try {
                    fastKv.putLong(key, value);
                } catch (Exception ignore) {

                }
                return;
            }

            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPutLongLogMessage() {
        return StringDecryptor.decrypt("086417146cbd0e9cfc9926402a1e5715366e6601d7821304038f2366f1f745f6",
                "5005ec5426a7a178");
    }

    public static String getPutLongPrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }

    /**
     * Returns a boxed Long that is 0 for a missing key, a missing context or any error, so a
     * stored 0 looks the same as an absent key.
     */
    public final Long getLong(String key) {
        Context context;
        try {
            context = SdkController.getInstance().getContext();
            if (context == null) {
                Logger2.d(TAG, getLongLogMessage());
                return (long) 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return (long) 0;
        }
        String prefsName = getLongPrefsName();
        try {
            if (useFastKv && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
                } catch (Exception ignore) {
                    fastKv = null;
                }
            }
            if (fastKv != null) {
                try {
                    return fastKv.getLong(key, 0);
                } catch (Exception ignore) {
                    return (long) 0;
                }

            }
            if (sharedPrefs == null) {
                sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            }
            return sharedPrefs.getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (long) 0;
    }

    public static String getLongLogMessage() {
        return StringDecryptor.decrypt("086417146cbd0e9cfc9926402a1e571562a46de5f78469c06c11a6cba500fb52",
                "5005ec5426a7a178");
    }

    public static String getLongPrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }

    /**
     * Only the FastKV build and remove are wrapped in try blocks. Errors from getting the context
     * or from SharedPreferences reach the caller.
     */
    public final void remove(String key) {
        Context context = SdkController.getInstance().getContext();
        if (context == null) {
            return;
        }

        String prefsName = getRemovePrefsName();
        if (useFastKv && fastKv == null) {
            try {
                fastKv = new FastKV.Builder(CacheManager.getPath(CacheDir.FAST_KV), prefsName).build();
            } catch (Exception ignore) {
                fastKv = null;
            }
        }
        if (fastKv != null) {
            try {
                fastKv.remove(key);
            } catch (Exception ignore) {

            }
            return;
        }

        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        // apply queues the removal and writes it to disk asynchronously.
        sharedPrefs.edit().remove(key).apply();
    }

    public static String getRemovePrefsName() {
        return StringDecryptor.decrypt("4738a70d324f31d3f4e64b73da794076", "5005ec5426a7a178");
    }
}
