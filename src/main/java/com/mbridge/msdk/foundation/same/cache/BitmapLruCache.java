package com.mbridge.msdk.foundation.same.cache;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * LRU cache of bitmaps, sized by the memory the bitmaps use
 */
public final class BitmapLruCache implements CacheApi {

    /**
     * Cached bitmaps in access order
     */
    private final LinkedHashMap<String, Bitmap> bitmapMap;

    /**
     * The maximum total size of the cached bitmaps, in bytes
     */
    private final int maxSize;

    /**
     * Total of sizeOf over every cached bitmap, in bytes. It must never drop below zero and must
     * be zero whenever the map is empty, or trimToSize throws.
     */
    private int currentSize;

    /**
     * @param maxSize
     *            Maximum cache size
     */
    public BitmapLruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(getCacheText5());
        }
        this.maxSize = maxSize;
        // Access order makes get move an entry to the end, so the first entry in iteration is
        // always the least recently used one.
        this.bitmapMap = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * Gets the specified bitmap, or null if it is missing or recycled
     *
     * @param key
     *            The cache key corresponding to bitmap
     */
    private Bitmap getBitmap(String key) {
        if (key == null) {
            throw new NullPointerException(getCacheText4());
        }
        synchronized (this) {
            Bitmap ref = bitmapMap.get(key);
            // A recycled bitmap is reported as missing, but it stays in the map and still counts
            // toward currentSize.
            if (ref != null && !ref.isRecycled()) {
                return ref;
            }
            return null;
        }
    }

    /**
     * Put the bitmap to the cache
     *
     * @param key
     *            The cache key corresponding to bitmap
     * @param bitmap
     *            Bitmap to add
     * @return Whether succeeded to add bitmap
     */
    private boolean putBitmap(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException(getCacheText2());
        }
        synchronized (this) {
            // Adding before put and subtracting the replaced bitmap afterwards keeps the total
            // right when a key is overwritten. The replaced bitmap is not recycled.
            this.currentSize += sizeOf(key, bitmap);
            Bitmap previous = bitmapMap.put(key, bitmap);
            if (previous != null) {
                this.currentSize -= sizeOf(key, previous);
            }
        }
        // Trimming runs outside this lock. Each pass of its loop takes the lock on its own.
        trimToSize(this.maxSize);
        return true;
    }

    /**
     * Evicts and recycles the least recently used bitmaps until the total size is at most maxSize
     *
     * @param maxSize
     *            Maximum cache size
     */
    private void trimToSize(int maxSize) {
        while (true) {
            String key;
            Bitmap value;
            synchronized (this) {
                if (this.currentSize < 0 || bitmapMap.isEmpty() && this.currentSize != 0) {
                    throw new IllegalStateException(getClass().getName() + getCacheText1());
                }
                // evictAll passes -1, which no size can meet, so then the loop only stops when the
                // map is empty.
                if (this.currentSize <= maxSize || bitmapMap.isEmpty()) {
                    break;
                }
                Map.Entry<String, Bitmap> toEvict = bitmapMap.entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }
                key = toEvict.getKey();
                value = toEvict.getValue();
                try {
                    // For example, a bitmap with 400 row bytes and 100 rows counts as 40000 bytes.
                    int memSize = sizeOf(key, value);
                    Bitmap mBitmap = bitmapMap.remove(key);
                    // Evicted bitmaps are recycled, so a caller still holding one must not draw it
                    // afterwards.
                    mBitmap.recycle();
                    this.currentSize -= memSize;
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Returns the memory used by the bitmap, in bytes.
     */
    private int sizeOf(String key, Bitmap bitmap) {
        // 实际使用内存大小
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public synchronized String toString() {
        return String.format(getCacheText3(), this.maxSize);
    }

    @Override
    public Object get(Object key) {
        return getBitmap((String) key);
    }

    @Override
    public boolean put(Object key, Object value) {
        return putBitmap((String) key, (Bitmap) value);
    }

    @Override
    public void remove(Object key) {
        String mKey = (String) key;
        if (mKey == null) {
            throw new NullPointerException(getCacheText6());
        }
        synchronized (this) {
            // Unlike eviction, removal does not recycle the bitmap.
            Bitmap bitmap = bitmapMap.remove(mKey);
            if (bitmap != null) {
                this.currentSize -= sizeOf(mKey, bitmap);
            }
        }
    }

    @Override
    public void evictAll() {
        trimToSize(-1);
    }

    @Override
    public Collection<String> keys() {
        synchronized (this) {
            // This returns a copy, so callers can iterate over it while the cache changes.
            return new HashSet<>(bitmapMap.keySet());
        }
    }

    public static String getCacheText1() {
        return StringDecryptor.decrypt("b00a06b4effd75fa80d68d35510bffca9bc8f81cd5ad1ef028c2accf2708265121d4afe516f32c6940f662ba6e172f25", "e29825a126ce61b6");
    }

    public static String getCacheText2() {
        return StringDecryptor.decrypt("83584dd31e930dc9cfdb8d3ba5b9b8e4f6d311e127d3422553ecd383d93e52c2", "e29825a126ce61b6");
    }

    public static String getCacheText3() {
        return StringDecryptor.decrypt("f1932ca01964ed555d4c83bdd8dc234afba66fe2d78f30f65f3e3ed86cf7324d", "e29825a126ce61b6");
    }

    public static String getCacheText4() {
        return StringDecryptor.decrypt("ffe0467284512d442c93dbf774dfab7f", "e29825a126ce61b6");
    }

    public static String getCacheText5() {
        return StringDecryptor.decrypt("6f43f57a10d1cdd8c0fca43cfccbc783", "e29825a126ce61b6");
    }

    public static String getCacheText6() {
        return StringDecryptor.decrypt("ffe0467284512d442c93dbf774dfab7f", "e29825a126ce61b6");
    }

}
