/*
 * Iterator over a ReadOnlyList's delegate list that casts each element to String. Removal is
 * refused, which keeps the list read-only.
 */
package app.proto.runtime;

import java.util.Iterator;

final class StringIterator implements Iterator {
    final Iterator iterator;
    final ReadOnlyList list;

    StringIterator(ReadOnlyList readOnlyList) {
        this.list = readOnlyList;
        this.iterator = ReadOnlyList.getDelegate(readOnlyList).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String throws ClassCastException here.
        return (String)this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
