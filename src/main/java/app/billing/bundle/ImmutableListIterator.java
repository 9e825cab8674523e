/*
 * Index-based iterator over an ImmutableList: IndexedIterator gets the list size and start index,
 * and get reads from the list.
 */
package app.billing.bundle;

final class ImmutableListIterator extends IndexedIterator {
    private final ImmutableList list;

    ImmutableListIterator(ImmutableList immutableList, int index) {
        super(immutableList.size(), index);
        this.list= immutableList;
    }

    @Override
    protected final Object get(int index) {
        return this.list.get(index);
    }
}
