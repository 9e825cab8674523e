/*
 * Builds small immutable lists, maps and sets, choosing the backing collection by size. The
 * factories return the Collections empty and singleton forms for zero and one element. Otherwise
 * they fill a map from h or a set from i and wrap it as unmodifiable. h and i choose ArrayMap or
 * ArraySet up to a size threshold and a hash-based collection above it.
 */
package com.google.android.gms.common.util;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

public final class f_2 {
    @NonNull
    @Deprecated
    public static <T> List<T> a() {
        return Collections.emptyList();
    }

    @NonNull
    @Deprecated
    public static <T> List<T> b(@NonNull T t) {
        return Collections.singletonList(t);
    }

    @NonNull
    @Deprecated
    public static <T> List<T> c(@NonNull T... elements) {
        int length = elements.length;
        if (length != 0) {
            // Arrays.asList wraps the caller's array without copying, so later writes to that
            // array show through the returned list.
            return length != 1 ? Collections.unmodifiableList(Arrays.asList(elements)) : b(elements[0]);
        }
        return a();
    }

    @NonNull
    public static <K, V> Map<K, V> d(@NonNull K k, @NonNull V v, @NonNull K k2, @NonNull V v2, @NonNull K k3, @NonNull V v3) {
        // Duplicate keys are allowed and a later pair overwrites an earlier one, so d(x,1,x,2,y,3)
        // yields {x=2, y=3}.
        Map newMap = h(3, false);
        newMap.put(k, v);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        return Collections.unmodifiableMap(newMap);
    }

    @NonNull
    public static <K, V> Map<K, V> e(@NonNull K[] keys, @NonNull V[] values) {
        int length = keys.length;
        int length2 = values.length;
        // Example: 3 keys and 2 values throw an exception whose message carries both lengths
        // between the two decrypted pieces.
        if (length != length2) {
            throw new IllegalArgumentException(getLengthMismatchPrefix() + length + getLengthMismatchSeparator() + length2);
        }
        if (length != 0) {
            if (length != 1) {
                // Above 256 entries h switches to a HashMap, so 300 keys give HashMap(300, 1.0f).
                Map newMap = h(keys.length, false);
                for (int i = 0; i < keys.length; i++) {
                    newMap.put(keys[i], values[i]);
                }
                return Collections.unmodifiableMap(newMap);
            }
            return Collections.singletonMap(keys[0], values[0]);
        }
        return Collections.emptyMap();
    }

    @NonNull
    @Deprecated
    public static <T> Set<T> f(@NonNull T t, @NonNull T t2, @NonNull T t3) {
        // Equal arguments collapse, so the result may hold fewer than three elements.
        Set newSet = i(3, false);
        newSet.add(t);
        newSet.add(t2);
        newSet.add(t3);
        return Collections.unmodifiableSet(newSet);
    }

    @NonNull
    @Deprecated
    public static <T> Set<T> g(@NonNull T... elements) {
        // Each size up to four has its own branch, and equal elements collapse in all of them, so
        // g("a","b","a") holds two.
        int length = elements.length;
        if (length != 0) {
            if (length != 1) {
                if (length != 2) {
                    if (length != 3) {
                        if (length != 4) {
                            Set newSet = i(length, false);
                            Collections.addAll(newSet, elements);
                            return Collections.unmodifiableSet(newSet);
                        }
                        T first = elements[0];
                        T second = elements[1];
                        T third = elements[2];
                        T fourth = elements[3];
                        Set newSet = i(4, false);
                        newSet.add(first);
                        newSet.add(second);
                        newSet.add(third);
                        newSet.add(fourth);
                        return Collections.unmodifiableSet(newSet);
                    }
                    return f(elements[0], elements[1], elements[2]);
                }
                T first = elements[0];
                T second = elements[1];
                Set newSet = i(2, false);
                newSet.add(first);
                newSet.add(second);
                return Collections.unmodifiableSet(newSet);
            }
            return Collections.singleton(elements[0]);
        }
        return Collections.emptySet();
    }

    private static Map h(int i, boolean z) {
        // Passing capacity i with load factor 1.0 lets all i entries fit without a resize.
        return i <= 256 ? new ArrayMap(i) : new HashMap(i, 1.0f);
    }

    private static Set i(int i, boolean z) {
        // z selects the threshold and load factor. false gives ArraySet up to 256 and HashSet with
        // load 1.0 above that; true gives 128 and 0.75. Every caller here passes false.
        return i <= (true != z ? 256 : 128) ? new ArraySet(i) : new HashSet(i, true != z ? 1.0f : 0.75f);
    }

    /**
     * Together with getLengthMismatchSeparator, supplies the text around the two lengths in e's
     * exception, decrypted on each call.
     */
    public static String getLengthMismatchPrefix() {
        return StringDecryptor.decrypt("91aa9d2a1fdc727c5ee103d2b0ee1bb20bfb78f9066a54e3370132a36bb21f046308ee38296f80372b8729c0e755635b", "23b2a45532d8c350");
    }

    public static String getLengthMismatchSeparator() {
        return StringDecryptor.decrypt("f94abd2a63f128450952f7e7ddb57ed7", "23b2a45532d8c350");
    }
}
