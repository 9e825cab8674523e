package app.proto.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A growable list of string elements, each held as a String or as the ByteSequence it was read
 * from; get returns the text either way.
 */
final class GrowableList extends ArrayList implements IndexedList {
    GrowableList(int capacity) {
        super(capacity);
    }

    @Override
    public final Object get(int index) {
        Object element = super.get(index);
        return element instanceof ByteSequence ? ((ByteSequence) element).toStringUtf8() : element;
    }

    @Override
    public final Object getElement(int index) {
        return super.get(index);
    }

    @Override
    public final void mergeFrom(ByteSequence sequence) {
        super.add(sequence);
    }

    @Override
    public final IndexedList toImmutable() {
        return new ReadOnlyList(this);
    }

    @Override
    public final List asJavaList() {
        return Collections.unmodifiableList(this);
    }
}
