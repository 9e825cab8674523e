/*
 * Keeps JSONObjects under string keys, in a LinkedHashMap kept in access order, and caps the
 * number of entries at maxSize. putJson stores the value and then calls trimToSize, which removes
 * entries from the least recently used end until currentSize is within the limit. evictAll reuses
 * trimToSize with a limit of -1 to empty the cache. currentSize must stay equal to the map's size,
 * and each trim pass checks this. Map access is guarded by the instance lock, and the CacheApi
 * methods cast keys to String and values to JSONObject.
 */
package com.mbridge.msdk.foundation.same.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * LRU cache of JSON objects, sized by the number of entries
 */

public final class JsonLruCache implements CacheApi{

    /**
     * Cached JSON objects in access order
     */
    private final LinkedHashMap<String, JSONObject> jsonMap;

    /**
     * The maximum number of cached entries
     */
    private final int maxSize;

    /**
     * Entry count. It goes up by 1 on each put, goes down by 1 when a put replaces a key, and goes
     * down by 1 on remove or eviction.
     */
    private int currentSize;

    /**
     * @param maxSize
     *            Maximum cache size
     */
    public JsonLruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(getJsonText1());
        }
        this.maxSize = maxSize;
        // The true flag orders by access, so get() moves an entry to the tail and iteration starts
        // at the least recently used entry.
        this.jsonMap = new LinkedHashMap<>(0, 0.75f, true);
    }

    @Override
    public Object get(Object key) {
        // A key that is not a String throws ClassCastException. A null key reaches getJson's null
        // check.
        return getJson((String) key);
    }

    @Override
    public boolean put(Object key, Object value) {
        return putJson((String) key, (JSONObject) value);
    }

    @Override
    public void remove(Object key) {
        String mKey = (String) key;
        if (mKey == null) {
            throw new NullPointerException(getJsonText2());
        }
        synchronized (this) {
            JSONObject json = jsonMap.remove(mKey);
            if (json != null) {
                this.currentSize -= 1;
            }
        }
    }

    @Override
    public Collection<String> keys() {
        synchronized (this) {
            return new HashSet<>(jsonMap.keySet());
        }
    }

    @Override
    public void evictAll() {
        // No count is at most -1, so trimToSize removes entries until the map is empty.
        trimToSize(-1);
    }

    @Override
    public synchronized String toString() {
        return String.format(getJsonText6(), this.maxSize);
    }

    /**
     * Gets a JSONObject
     *
     * @param key
     *            The cache key corresponding to json
     */
    public JSONObject getJson(String key) {
        if (key == null) {
            throw new NullPointerException(getJsonText4());
        }
        synchronized (this) {
            return jsonMap.get(key);
        }
    }

    /**
     * Put the json to the cache
     *
     * @param key
     *            The cache key corresponding to json
     * @param json
     *            json to add
     * @return Whether succeeded to add json
     */
    public boolean putJson(String key, JSONObject json) {
        if (key == null || json == null) {
            throw new NullPointerException(getJsonText5());
        }
        synchronized (this) {
            // The count is raised before put and lowered if a previous value was replaced. For
            // example, with 3 entries, putting an existing key gives 4 and then 3.
            this.currentSize += 1;
            JSONObject previous = jsonMap.put(key, json);
            if (previous != null) {
                this.currentSize -= 1;
            }
        }
        // Trimming runs outside this lock, and each pass takes the lock again, so other threads
        // can change the cache between evictions.
        trimToSize(this.maxSize);
        return true;
    }

    /**
     * Evicts the least recently used entries until at most maxSize entries remain
     *
     * @param maxSize
     *            Maximum cache size
     */
    private void trimToSize(int maxSize) {
        while (true) {
            String key;
            JSONObject value;
            synchronized (this) {
                // The count must never be negative or non-zero while the map is empty. Otherwise
                // an IllegalStateException is thrown.
                if (this.currentSize < 0 || jsonMap.isEmpty() && this.currentSize != 0) {
                    throw new IllegalStateException(getClass().getName() + getJsonText3());
                }
                if (this.currentSize <= maxSize || jsonMap.isEmpty()) {
                    break;
                }
                // The head is the least recently used entry. For example, with maxSize 2 and
                // entries a and b, calling get(a) and then putting c gives the order b, a, c with
                // size 3, so b is evicted.
                Map.Entry<String, JSONObject> toEvict = jsonMap.entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }
                key = toEvict.getKey();
                value = toEvict.getValue();
                try {
                    JSONObject mJson = jsonMap.remove(key);
                    this.currentSize -= 1;
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static String getJsonText1() {
        return StringDecryptor.decrypt("095c7764a0d7b66f88286c81632940e8", "3a3eb657c23cfd32");
    }
    public static String getJsonText2() {
        return StringDecryptor.decrypt("1fed8ba9216db3ec617e340cd663dac1", "3a3eb657c23cfd32");
    }
    public static String getJsonText3() {
        return StringDecryptor.decrypt("90cbf505070038de179fed6a377618e146a475a9c6568551bc35a9d60e3cd801f45f4f47ed2f8a9de8084db233223434", "3a3eb657c23cfd32");
    }
    public static String getJsonText4() {
        return StringDecryptor.decrypt("1fed8ba9216db3ec617e340cd663dac1", "3a3eb657c23cfd32");
    }
    public static String getJsonText5() {
        return StringDecryptor.decrypt("78038d121a0861634e8a28c50febad261a2c7900eabed4870f79f08d7315fdef", "3a3eb657c23cfd32");
    }
    public static String getJsonText6() {
        return StringDecryptor.decrypt("01f79e51dc5677bb88a071c99d02a5cde914587b9f6e552cdaa366ccecb90f16", "3a3eb657c23cfd32");
    }
}
