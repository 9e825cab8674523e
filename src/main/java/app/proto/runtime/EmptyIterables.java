/*
 * Supplies one shared empty Iterable and one shared empty Iterator, created once when the class
 * loads.
 */
package app.proto.runtime;

import java.util.Iterator;

final class EmptyIterables {

    private static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();

    private static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    @SuppressWarnings("unchecked")
    static Iterable<Object> getEmptyIterable() {
        // Every caller gets the same instance; the cast changes only the static type.
        return (Iterable<Object>) EMPTY_ITERABLE;
    }

    @SuppressWarnings("unchecked")
    static Iterator<Object> getEmptyIterator() {
        return (Iterator<Object>) EMPTY_ITERATOR;
    }
}
