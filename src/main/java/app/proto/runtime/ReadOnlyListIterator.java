package app.proto.runtime;

import java.util.ListIterator;

/**
 * List iterator over a ReadOnlyList; every change throws UnsupportedOperationException.
 */
final class ReadOnlyListIterator implements ListIterator {
    private final ListIterator delegate;

    ReadOnlyListIterator(ReadOnlyList list, int index) {
        this.delegate = ReadOnlyList.getDelegate(list).listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object previous() {
        return delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
