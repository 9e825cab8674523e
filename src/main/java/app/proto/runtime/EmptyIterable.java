package app.proto.runtime;

import java.util.Iterator;

/**
 * An iterable over nothing.
 */
final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterables.getEmptyIterator();
    }
}
