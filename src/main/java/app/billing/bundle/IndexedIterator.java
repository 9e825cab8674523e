package app.billing.bundle;

import java.util.NoSuchElementException;

/**
 * Iterates positions start to size - 1, reading each element through get.
 */
abstract class IndexedIterator extends ImmutableIterator {
    private final int size;
    private int position;

    IndexedIterator(int size, int start) {
        this.size = size;
        this.position = start;
    }

    protected abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }
}
