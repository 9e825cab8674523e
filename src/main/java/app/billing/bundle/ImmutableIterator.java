package app.billing.bundle;

import java.util.Iterator;

/**
 * Iterator of an ImmutableCollection; remove always throws.
 */
public abstract class ImmutableIterator implements Iterator<Object> {

    ImmutableIterator() {
    }

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
