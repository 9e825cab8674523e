package app.proto.runtime;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a SmallSortedMap in key order: its array entries, then its overflow entries. remove
 * deletes the entry last returned.
 */
final class SortedEntryIterator implements Iterator {
    private final SmallSortedMap map;
    private int position = -1;
    private boolean nextCalledSinceRemove;
    private Iterator overflow;

    SortedEntryIterator(SmallSortedMap map, Object unused) {
        this.map = map;
    }

    private Iterator overflow() {
        if (overflow == null) {
            overflow = SmallSortedMap.getOverflowMap(map).entrySet().iterator();
        }
        return overflow;
    }

    @Override
    public final boolean hasNext() {
        return position + 1 < SmallSortedMap.getEntries(map).size()
                || (!SmallSortedMap.getOverflowMap(map).isEmpty() && overflow().hasNext());
    }

    @Override
    public final Object next() {
        nextCalledSinceRemove = true;
        if (++position < SmallSortedMap.getEntries(map).size()) {
            return SmallSortedMap.getEntries(map).get(position);
        }
        if (!overflow().hasNext()) {
            throw new NoSuchElementException();
        }
        return (Map.Entry) overflow().next();
    }

    @Override
    public final void remove() {
        if (!nextCalledSinceRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        nextCalledSinceRemove = false;
        SmallSortedMap.checkMutableOf(map);
        if (position < SmallSortedMap.getEntries(map).size()) {
            SmallSortedMap.removeFrom(map, position--);
        } else {
            overflow().remove();
        }
    }
}
