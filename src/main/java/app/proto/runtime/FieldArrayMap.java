package app.proto.runtime;

import java.util.List;
import java.util.Map;

/**
 * The map a FieldSet keeps its fields in. Freezing it also freezes the lists of its repeated
 * fields.
 */
final class FieldArrayMap extends SmallSortedMap {
    FieldArrayMap(int arraySize) {
        super(arraySize, null);
    }

    @Override
    public final void makeImmutable() {
        if (!isImmutable()) {
            for (int i = 0; i < getArraySize(); i++) {
                Map.Entry entry = getArrayEntry(i);
                if (((ComparableEntry) entry.getKey()).isRepeated()) {
                    entry.setValue(java.util.Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Object item : getOverflowIterable()) {
                Map.Entry entry = (Map.Entry) item;
                if (((ComparableEntry) entry.getKey()).isRepeated()) {
                    entry.setValue(java.util.Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
