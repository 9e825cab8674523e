/*
 * A LinkedHashMap that can be frozen: once makeImmutable has run, put, putAll, remove, clear and
 * mergeFrom throw UnsupportedOperationException. Keys and values pass Internal.checkNotNull on
 * insert. byte[] values are compared and hashed by content. copy() always returns a new mutable
 * map, even when it is called on the frozen shared EMPTY.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {
    private static final ImmutableMap EMPTY;
    /**
     * Starts true for every instance; only makeImmutable changes it, and nothing sets it back.
     */
    private boolean mutable = true;

    private ImmutableMap() {}

    private final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableMap copy() {
        return this.isEmpty() ? new ImmutableMap() : new ImmutableMap(this);
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    public final void mergeFrom(ImmutableMap other) {
        this.checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public final Set entrySet() {
        return this.isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map) {
            Map map = (Map) other;
            if (this == map) {
                return true;
            }
            // The size check lets the loop test only this map's keys: with equal sizes, if every
            // key is present and every value matches, the maps are equal.
            if (this.size() != map.size()) {
                return false;
            }
            Iterator iterator = this.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // byte[] values use Arrays.equals because array equals compares identity, so two
                // maps holding separate copies of the same bytes still compare equal.
                boolean same = value instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                        : value.equals(otherValue);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator iterator = this.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int keyHash = hashOf(entry.getKey());
            // Each entry XORs its key and value hashes and the results are summed, so iteration
            // order does not matter; for example, key hash 3 and value hash 5 add 3 ^ 5 = 6.
            result += hashOf(entry.getValue()) ^ keyHash;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Internal.checkNotNull(key);
        Internal.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every entry is checked before super.putAll runs, so if any check throws, nothing has
        // been inserted yet.
        for (Object key : map.keySet()) {
            Internal.checkNotNull(key);
            Internal.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    private ImmutableMap(Map map) {
        super(map);
    }

    public static ImmutableMap emptyMap() {
        return EMPTY;
    }

    private static int hashOf(Object value) {
        if (value instanceof byte[]) {
            return Internal.hashBytesNonZero((byte[]) value);
        } else {
            return value.hashCode();
        }
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    static {
        // EMPTY is frozen at class load, so callers that share it through emptyMap() cannot change
        // it.
        ImmutableMap empty = new ImmutableMap();
        EMPTY = empty;
        empty.makeImmutable();
    }
}
