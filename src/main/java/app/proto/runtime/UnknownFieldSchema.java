/*
 * Abstract contract, with no code of its own, for merging, sizing, converting between mutable and
 * immutable forms, freezing, and writing objects through a FieldWriter. putVarint takes an int and
 * a long.
 */
package app.proto.runtime;

import java.io.IOException;

abstract class UnknownFieldSchema {
    abstract Object merge(Object obj, Object obj2);

    abstract int getSize(Object obj);

    abstract int getSerializedSize(Object message);

    abstract Object toBuilder(Object obj);

    abstract Object toImmutable(Object obj);

    abstract void makeImmutable(Object obj);

    abstract void mergeFrom(Object obj, Object obj2);

    abstract void putVarint(Object obj, int i, long j);

    abstract void writeTo(Object message, FieldWriter writer) throws IOException;
}
