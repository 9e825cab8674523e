/*
 * Sorted map that keeps up to maxsize entries in a sorted array list and the rest in a TreeMap
 * overflow. Keys must be Comparable; lookups binary-search the array first and then ask the
 * overflow map. Inserting into a full array moves its largest entry to the overflow, and removing
 * from the array pulls the smallest overflow entry back, so array keys stay below overflow keys.
 * After makeImmutable every mutating method throws UnsupportedOperationException.
 */
package app.proto.runtime;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class SmallSortedMap extends AbstractMap {
    private boolean immutable;
    /**
     * Created on the first entrySet call and reused afterwards.
     */
    private volatile EntrySetView entrySet;
    private final int maxsize;

    /**
     * MapEntry items sorted by key, at most maxsize of them; an ArrayList replaces the empty list
     * on the first insert.
     */
    private List entries;
    private Map overflowEntries;
    /**
     * Descending view of the overflow TreeMap, set together with it in ensureOverflowMap.
     */
    private Map descendingOverflowEntries;

    /**
     * The tag is ignored; shared empty collections delay any allocation until the first insert.
     */
    SmallSortedMap(int maxsize, ConstructorTag constructorTag) {
        this.maxsize = maxsize;
        this.entries = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
        this.descendingOverflowEntries = Collections.emptyMap();
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    /**
     * Non-empty overflow maps become unmodifiable views; entries is left as it is, so writes to it
     * are blocked by checkMutable.
     */
    public void makeImmutable() {
        if (!this.immutable) {
            this.overflowEntries =
                    this.overflowEntries.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(this.overflowEntries);
            this.descendingOverflowEntries =
                    this.descendingOverflowEntries.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(this.descendingOverflowEntries);
            this.immutable = true;
        }
    }

    public final int getArraySize() {
        return this.entries.size();
    }

    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) this.entries.get(i);
    }

    public final Iterable getOverflowIterable() {
        if (this.overflowEntries.isEmpty()) {
            // Returns a shared empty iterable when there is no overflow instead of building an
            // entry set.
            return EmptyIterables.getEmptyIterable();
        }
        return this.overflowEntries.entrySet();
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int i = binarySearch(key);
        if (i >= 0) {
            // An existing array key gets its value replaced in place, and the old value is
            // returned.
            return ((MapEntry) this.entries.get(i)).setValue(value);
        }
        checkMutable();
        // The first insert swaps the immutable empty list for an ArrayList sized to maxsize.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxsize);
        }
        // Example with maxsize 2 and array keys 1 and 3: putting 2 searches to -2, so insertIndex
        // is 1; the array is full, so key 3 moves to the overflow and the array becomes 1, 2.
        int insertIndex = -(i + 1);
        if (insertIndex >= this.maxsize) {
            // The key sorts after every key in a full array, so it goes to the overflow, and the
            // TreeMap's put returns any prior value there.
            return ensureOverflowMap().put(key, value);
        }
        int currentSize = this.entries.size();
        int limit = this.maxsize;
        if (currentSize == limit) {
            // The array is full: its last entry moves to the overflow map.
            MapEntry lastEntry = (MapEntry) this.entries.remove(limit - 1);
            ensureOverflowMap().put(lastEntry.getComparableKey(), lastEntry.getValue());
        }
        this.entries.add(insertIndex, new MapEntry(this, key, value));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable key = (Comparable) obj;
        // The cast means a key that is not Comparable throws ClassCastException instead of
        // returning false.
        return binarySearch(key) >= 0 || this.overflowEntries.containsKey(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable key = (Comparable) obj;
        int i = binarySearch(key);
        if (i >= 0) {
            return ((MapEntry) this.entries.get(i)).getValue();
        }
        return this.overflowEntries.get(key);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    private final Object removeArrayEntry(int i) {
        checkMutable();
        Object value = ((MapEntry) this.entries.remove(i)).getValue();
        if (!this.overflowEntries.isEmpty()) {
            // Refill the array with the smallest overflow entry.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            // Appending at the end keeps the order, because every overflow key sorts after every
            // array key.
            this.entries.add(new MapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            // Removing through the iterator takes the entry out of the overflow, so it is not held
            // in both places.
            it.remove();
        }
        return value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entries.size() + this.overflowEntries.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            // Other maps fall back to AbstractMap's entry-by-entry comparison.
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int arraySize = getArraySize();
        if (arraySize != smallSortedMap.getArraySize()) {
            // With different array sizes the entries do not line up by position, so whole entry
            // sets are compared.
            return entrySet().equals(smallSortedMap.entrySet());
        }
        // Equal array sizes allow a position-by-position check because both arrays are sorted by
        // key.
        for (int i = 0; i < arraySize; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        // Sizes are equal here, so when the array holds everything neither map has overflow to
        // compare.
        if (arraySize != size) {
            return this.overflowEntries.equals(smallSortedMap.overflowEntries);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hashCode = 0;
        for (int i = 0; i < getArraySize(); i++) {
            hashCode += ((MapEntry) this.entries.get(i)).hashCode();
        }
        // A Map's hashCode is the sum of its entry hashes, so adding the overflow's hash to the
        // array sum covers all entries.
        return this.overflowEntries.size() > 0 ? hashCode + this.overflowEntries.hashCode() : hashCode;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySet == null) {
            this.entrySet = new EntrySetView(this, null);
        }
        return this.entrySet;
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    private final int binarySearch(Comparable comparable) {
        int size = this.entries.size() - 1;
        if (size >= 0) {
            // Comparing with the last key first lets keys that arrive in ascending order be placed
            // with one comparison. Example with keys 1 and 3: searching 5 gives -3, meaning
            // insertion point 2.
            int cmp = comparable.compareTo(((MapEntry) this.entries.get(size)).getComparableKey());
            if (cmp > 0) {
                return -(size + 2);
            }
            if (cmp == 0) {
                return size;
            }
        }
        int low = 0;
        // Ordinary binary search over low to size, with size reused as the upper bound.
        while (low <= size) {
            int mid = (low + size) / 2;
            int cmp =
                    comparable.compareTo(((MapEntry) this.entries.get(mid)).getComparableKey());
            if (cmp < 0) {
                size = mid - 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        // low is the insertion point when the key is absent.
        return -(low + 1);
    }

    private final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    private final SortedMap ensureOverflowMap() {
        checkMutable();
        // The first overflow swaps the immutable empty map for a TreeMap and records its
        // descending view.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowEntries;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        // The collections themselves are kept, so a cleared map reuses its ArrayList and TreeMap
        // on later inserts.
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }

    /**
     * These static accessors give other classes in the package access to the private state;
     * removeFrom also pulls an overflow entry back into the array.
     */
    static Object removeFrom(SmallSortedMap map, int i) {
        return map.removeArrayEntry(i);
    }

    static List getEntries(SmallSortedMap map) {
        return map.entries;
    }

    static Map getOverflowMap(SmallSortedMap map) {
        return map.overflowEntries;
    }

    static void checkMutableOf(SmallSortedMap map) {
        map.checkMutable();
    }
}
