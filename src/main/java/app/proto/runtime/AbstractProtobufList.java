package app.proto.runtime;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Base of the repeated-field lists: a list that can be frozen. Once makeImmutable has run, every
 * change throws UnsupportedOperationException.
 */
abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    private boolean mutable = true;

    AbstractProtobufList() {
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    /** Throws when the list has been frozen. */
    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
