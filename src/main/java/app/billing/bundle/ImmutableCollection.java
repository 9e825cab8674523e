/*
 * Base for read-only collections: each of the six overridden mutators throws
 * UnsupportedOperationException, and iteration goes through the subclass's unmodifiableIterator.
 * toArray sizes or reuses the caller's array, then has copyInto fill it from index 0. Array-backed
 * subclasses can expose their storage through internalArray with getStartIndex and getEndIndex, so
 * an undersized request is served by a single Arrays.copyOfRange.
 */
package app.billing.bundle;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollection extends AbstractCollection<Object> implements Serializable {

    /**
     * Zero-length seed for toArray(); an empty collection gets this shared array back itself,
     * because length equals size.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollection() {
    }

    @Override
    public Iterator<Object> iterator() {
        return unmodifiableIterator();
    }

    public ImmutableList asList() {
        throw null;
    }

    public abstract ImmutableIterator unmodifiableIterator();

    @Deprecated
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Object[] copyOfRange;
        Objects.requireNonNull(other);
        int size= size();
        int length= other.length;
        // Example: with size 3, an array of length 2 takes this branch, length 5 the next one and
        // length 3 the last.
        if (length < size) {
            Object[] internalArray= internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getStartIndex(), getEndIndex(), other.getClass());
            }
            // The new array keeps the runtime component type of the caller's array, so the
            // returned type matches what they passed.
            copyOfRange= (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (length > size) {
            // With size 3 and length 5, index 3 is set to null to mark the end and index 4 is left
            // as it was.
            other[size]= null;
            copyOfRange= other;
        } else {
            copyOfRange= other;
        }
        copyInto(copyOfRange, 0);
        return copyOfRange;
    }

    int copyInto(Object[] objArr, int i) {
        throw null;
    }

    @Override
    public abstract boolean contains(Object obj);

    int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means no backing array; a subclass that returns one must also override getStartIndex
     * and getEndIndex, which throw here.
     */
    Object[] internalArray() {
        return null;
    }

    abstract boolean isPartialView();
}
