/*
 * Looks up a string in a two-level SimpleArrayMap: the outer map is keyed by the URI's string form
 * and the inner map by key. A null uri or a missing outer entry gives null.
 */
package app.proto.runtime;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

public final class UriStringLookup {
    private final SimpleArrayMap map;

    UriStringLookup(SimpleArrayMap map) {
        this.map = map;
    }

    public final String lookup(Uri uri, String first, String second, String key) {
        if (uri == null) {
            return null;
        } else {
            String uriString = uri.toString();
            SimpleArrayMap values = (SimpleArrayMap) this.map.get(uriString);
            if (values == null) {
                return null;
            } else {
                // Only key is used here; first and second are not read. String.valueOf turns a
                // null key into "null", which is then looked up.
                return (String) values.get("".concat(String.valueOf(key)));
            }
        }
    }
}
