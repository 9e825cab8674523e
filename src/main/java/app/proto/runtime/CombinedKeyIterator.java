package app.proto.runtime;

import java.util.Iterator;

/**
 * Iterates an array's keys as script strings: its indices first, then its named keys.
 */
final class CombinedKeyIterator implements Iterator {
    final IndexedValueMap source;
    private final Iterator indices;
    private final Iterator names;

    CombinedKeyIterator(IndexedValueMap source, Iterator indices, Iterator names) {
        this.source = source;
        this.indices = indices;
        this.names = names;
    }

    @Override
    public final boolean hasNext() {
        return indices.hasNext() || names.hasNext();
    }

    @Override
    public final Object next() {
        Object key = indices.hasNext() ? indices.next() : names.next();
        return new StringValue(String.valueOf(key));
    }
}
