/*
 * Reads string settings from a content provider by key and caches the results, including keys that
 * were not found, in a static map guarded by the class lock. The first call creates the cache and
 * registers a FlagObserver on CONTENT_URI. A later call that finds reportedChange set clears every
 * cache and starts a new generation. Provider queries run outside the lock, and their results are
 * stored only if no reset happened in the meantime, which the generation object detects.
 */
package app.proto.runtime;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Reads and caches individual settings from a content provider.
 */
public final class SettingsProviderReader {
    /**
     * Parsed once at class load from strings built at runtime; CONTENT_URI is both the query
     * target and the observed URI.
     */
    public static final Uri CONTENT_URI;
    public static final Uri FALLBACK_URI;
    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;

    /**
     * Null until the first getStringValue call creates it. It maps each key to its value, or to
     * null when the provider had no row for the key.
     */
    static HashMap cache;
    static final HashMap stringCache;
    static final HashMap longCache;
    static final HashMap doubleCache;
    static final HashMap floatCache;

    static final String[] EMPTY_STRINGS = new String[0];
    /**
     * When set, the next getStringValue call clears all caches. getAndSet(false) consumes the
     * flag, so one report causes one reset.
     */
    static final AtomicBoolean reportedChange = new AtomicBoolean();

    /**
     * A fresh Object for each cache generation. Pending queries compare it by reference to tell
     * whether their result still belongs to the current cache.
     */
    private static Object cacheGeneration;
    private static boolean cacheInvalidated;

    // Static initialization block
    static {
        stringCache = new HashMap();
        longCache = new HashMap();
        doubleCache = new HashMap();
        floatCache = new HashMap();
        CONTENT_URI = Uri.parse(getContentUriString());
        FALLBACK_URI = Uri.parse(getFallbackUriString());
        TRUE_PATTERN = Pattern.compile(getTruePatternString(), Pattern.CASE_INSENSITIVE);
        FALSE_PATTERN = Pattern.compile(getFalsePatternString(), Pattern.CASE_INSENSITIVE);
    }

    // Retrieves a string value from the cache or queries it from the provider
    public static String getStringValue(ContentResolver resolver, String key, String defaultValue) {
        Object cacheGenerationReference = null;

        // All cache and generation access happens under the class lock, the same lock cacheValue
        // takes.
        synchronized (SettingsProviderReader.class) {
            if (cache == null) {
                // A change reported before any cache existed has nothing stale to drop, so the
                // flag is cleared.
                reportedChange.set(false);
                cache = new HashMap<>();
                cacheGeneration = new Object();
                cacheInvalidated = false;

                // Register a content observer for changes in the provider
                resolver.registerContentObserver(CONTENT_URI, true, new FlagObserver(null));
            } else if (reportedChange.getAndSet(false)) {
                cache.clear();
                stringCache.clear();
                longCache.clear();
                doubleCache.clear();
                floatCache.clear();

                cacheGeneration = new Object();
                cacheInvalidated = false;
            }

            // Captured inside the lock so that the store after the query can detect a reset that
            // happened while the query ran.
            cacheGenerationReference = cacheGeneration;
            if (cache.containsKey(key)) {
                String cachedValue = (String) cache.get(key);
                // A cached null means the key was already looked up and was missing, so the
                // default is returned without querying again.
                return (cachedValue != null) ? cachedValue : defaultValue;
            }
        }

        // Query the provider for the key
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{key}, null);
        // A null cursor returns the default without caching, so the next call queries again.
        if (cursor == null) {
            return defaultValue;
        }

        try {
            // A result with no rows caches null, so later lookups of the same missing key skip the
            // query until the next reset.
            if (!cursor.moveToFirst()) {
                cacheValue(cacheGenerationReference, key, null);
                return defaultValue;
            }

            // Reads the value from the second column (index 1) of the first row.
            String queriedValue = cursor.getString(1);
            if (queriedValue != null && queriedValue.equals(null)) {
                queriedValue = null;
            }

            // Update the cache and return the queried value
            cacheValue(cacheGenerationReference, key, queriedValue);
            return (queriedValue != null) ? queriedValue : defaultValue;
        } finally {
            // Closing in finally releases the cursor on every path, including when getString
            // throws.
            cursor.close();
        }
    }

    // Helper method to cache a value only if the generation matches
    private static void cacheValue(Object cacheGenerationReference, String key, String value) {
        synchronized (SettingsProviderReader.class) {
            // Reference comparison against the current generation. For example, call A captures
            // G1, then a change resets the cache to G2 before A stores. A's value predates the
            // change, so it is not cached, although A still returns it to its caller.
            if (cacheGenerationReference == cacheGeneration) {
                cache.put(key, value);
            }
        }
    }

    /**
     * The pattern and URI strings are produced at runtime by StringDecryptor.
     */
    public static String getTruePatternString() {
        return StringDecryptor.decrypt(
                "033116586bba82e8c2a3b19bf4fbeae183b9a0aa5d02bf993b2852363b7ad107",
                "443dcf43ff4571a8");
    }

    public static String getFallbackUriString() {
        return StringDecryptor.decrypt(
                "2cffed6917f1639966f9eb4129630559b2dd2e097d8255bb1eb81463134fc71b447a08cf1ce89d2a604fbed5ce4b6f6b4e4be2d2d287758f10878a1e4196cbc9",
                "443dcf43ff4571a8");
    }

    public static String getFalsePatternString() {
        return StringDecryptor.decrypt(
                "c76369047aa2836d555207bfd5b478a7f456edd10be2a54334b4c96c469e7690",
                "443dcf43ff4571a8");
    }

    public static String getContentUriString() {
        return StringDecryptor.decrypt(
                "2cffed6917f1639966f9eb4129630559b2dd2e097d8255bb1eb81463134fc71bce722380bcb60ece0601a2a4e63c5c29",
                "443dcf43ff4571a8");
    }
}
