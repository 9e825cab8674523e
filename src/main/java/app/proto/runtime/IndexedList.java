/*
 * List type that adds indexed element access, merging from a ByteSequence, and conversion to an
 * immutable form or a plain java.util.List.
 */
package app.proto.runtime;

import java.util.List;

public interface IndexedList extends List {
    Object getElement(int index);

    void mergeFrom(ByteSequence sequence);

    IndexedList toImmutable();

    List asJavaList();
}
