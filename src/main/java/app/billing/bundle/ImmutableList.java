package app.billing.bundle;

/**
 * Read-only list: elements by index, iterated from the first.
 */
public abstract class ImmutableList extends ImmutableCollection {

    ImmutableList() {
    }

    public abstract Object get(int index);

    @Override
    public ImmutableIterator unmodifiableIterator() {
        return new ImmutableListIterator(this, 0);
    }
}
