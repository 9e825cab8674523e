/*
 * UriCache turns a key into a Uri by encoding the key and appending it to a fixed base string.
 * Each result is kept in a static ArrayMap, so later calls with the same key return the same Uri
 * object.
 */
package app.proto.runtime;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import obfuscation.runtime.strings.StringDecryptor;

public final class UriCache {
    /**
     * Keyed by the raw input string, with parsed Uri values. getUri reads and writes the map while
     * holding the UriCache.class lock.
     */
    @GuardedBy("PhenotypeConstants.class")
    private static final ArrayMap uriCache = new ArrayMap<>();

    public static String getBaseUrl() {
        return StringDecryptor.decrypt("d9ed860e566803e8cfd02fe2459b4c58faea0606622ca7bdf72b59222df477943efe47d6c2688cfd055af1f946fbc6e2", "49845a90f7dc571c");
    }

    /**
     * Synchronized, so the lookup and the insert happen as one step and two threads cannot parse
     * the same key at once.
     */
    public static synchronized Uri getUri(final String s) {
        final String getCacheKey = s;
        final SimpleArrayMap uriCache = UriCache.uriCache;
        final Uri uri = (Uri)uriCache.get(getCacheKey);
        if (uri == null) {
            // Only the key is encoded, not the base. For example, the key "a b" becomes "a%20b"
            // before it is appended.
            final Uri parse = Uri.parse(getBaseUrl().concat(String.valueOf(Uri.encode(getCacheKey))));
            // Entries are never removed, so the first Uri built for a key is reused for every
            // later call.
            uriCache.put(getCacheKey, parse);
            return parse;
        }
        return uri;
    }

    public static String getCacheKey() {
        return StringDecryptor.decrypt("0d6764aa28ab67c95f2e1461d0d60fe090b55a32329107c65c31d3cce8f8349380d43fc7014c01e180952573cfe391d9", "49845a90f7dc571c");
    }
}
