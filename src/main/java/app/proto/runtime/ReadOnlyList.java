/*
 * Read-only view over an IndexedList: reads go to the delegate, which is held rather than copied,
 * so later changes to it show through. mergeFrom throws, and AbstractList's inherited mutators
 * throw UnsupportedOperationException.
 */
package app.proto.runtime;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList implements RandomAccess, IndexedList {
	private final IndexedList delegate;

	public ReadOnlyList(IndexedList delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void mergeFrom(ByteSequence input) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object get(int index) {
		// Assumes the delegate is a GrowableList; any other delegate fails with
		// ClassCastException.
		return ((GrowableList)this.delegate).get(index);
	}

	@Override
	public final Object getElement(int index) {
		return this.delegate.getElement(index);
	}

	@Override
	public final ListIterator listIterator(int index) {
		return new ReadOnlyListIterator(this, index);
	}

	@Override
	public final int size() {
		return this.delegate.size();
	}

	@Override
	public final IndexedList toImmutable() {
		// Already immutable, so it returns itself.
		return this;
	}

	static IndexedList getDelegate(ReadOnlyList list) {
		return list.delegate;
	}

	@Override
	public final List asJavaList() {
		return this.delegate.asJavaList();
	}

	@Override
	public final Iterator iterator() {
		return new StringIterator(this);
	}
}
