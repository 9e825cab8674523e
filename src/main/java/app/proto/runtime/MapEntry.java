package app.proto.runtime;

import java.util.Map;

/**
 * An entry of SmallSortedMap's sorted array; setting its value goes through the map's
 * mutability check.
 */
final class MapEntry implements Map.Entry, Comparable {
    private final SmallSortedMap map;
    private final Comparable key;
    private Object value;

    MapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    final Comparable getComparableKey() {
        return key;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        SmallSortedMap.checkMutableOf(map);
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public final int compareTo(Object other) {
        return key.compareTo(((MapEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return equal(key, entry.getKey()) && equal(value, entry.getValue());
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
