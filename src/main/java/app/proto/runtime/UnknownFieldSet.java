/*
 * Stores unknown protobuf fields as parallel tag and value arrays. Each tag packs a field number
 * and a wire type as number << 3 | type, and the value's type follows the wire type: Long for
 * varint and fixed64, ByteSequence for length-delimited, a nested UnknownFieldSet for groups and
 * Integer for fixed32. storeField and mergeFrom append entries and require the mutable flag, which
 * makeImmutable clears. writeTo and getSerializedSize walk the arrays in insertion order and
 * dispatch on the wire type, and getSerializedSize caches its result in memoizedSize.
 */
package app.proto.runtime;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {

    /**
     * Copies a's entries and then b's into new arrays sized to exactly the combined count; neither
     * input is changed. For example, with 2 entries in a and 3 in b, the result has count 5 and
     * b's entries at indexes 2 to 4.
     */
    static UnknownFieldSet concat(UnknownFieldSet a, UnknownFieldSet b) {
        int count = a.count + b.count;
        int[] tags = Arrays.copyOf(a.tags, count);
        System.arraycopy(b.tags, 0, tags, a.count, b.count);
        Object[] values = Arrays.copyOf(a.values, count);
        System.arraycopy(b.values, 0, values, a.count, b.count);
        return new UnknownFieldSet(count, tags, values, true);
    }

    /**
     * Created immutable, so storeField on it throws UnsupportedOperationException;
     * getDefaultInstance returns this shared instance.
     */
    private static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] values;
    /**
     * -1 means not yet computed; computeMessageSetSize and getSerializedSize both read and write
     * this one field.
     */
    private int memoizedSize = -1;
    private boolean mutable;

    public final void makeImmutable() {
        mutable = false;
    }

    private UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    private UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void writeTo(FieldWriter writer) throws IOException {
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int field = tags[i];
            Object value = values[i];
            // The tag is split back into its parts: for example, tag 26 gives field number 3 (26
            // >>> 3) and wire type 2 (26 & 7), so the value is written as bytes.
            int tagFieldNumber = field >>> 3;
            int tagWireType = field & 7;
            switch (tagWireType) {
                case 0:
                    writer.writeUInt64(tagFieldNumber, (Long) value);
                    break;
                case 1:
                    writer.writeFixed64(tagFieldNumber, (Long) value);
                    break;
                case 2:
                    ByteSequence data = (ByteSequence) value;
                    writer.writeBytes(tagFieldNumber, data);
                    break;
                case 3:
                    // A group is written as a start marker, the nested set written recursively,
                    // then an end marker with the same field number.
                    writer.writeGroupStart(tagFieldNumber);
                    ((UnknownFieldSet) value).writeTo(writer);
                    writer.writeGroupEndMarker(tagFieldNumber);
                    break;
                case 5:
                    writer.writeFixed32(tagFieldNumber, (Integer) value);
                    break;
                // Wire types 4, 6 and 7 have no stored form and fail here.
                default:
                    throw new RuntimeException(ProtoException.createDetailed());
            }
        }
    }

    public final int computeMessageSetSize() {
        int memoizedSerializedSize = this.memoizedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        for (int i = 0; i < count; i++) {
            // In this layout each tag shifted right by 3 is a type id, and every value must be a
            // ByteSequence.
            int typeId = tags[i];
            ByteSequence value = (ByteSequence) values[i];
            // For each entry, the varint size of 8 is counted twice, then the varint sizes of 16
            // and the type id, then the varint sizes of 24 and the value length plus the value's
            // bytes. For example, type id 100 with a 10-byte value gives 2 + (1 + 1) + (1 + 1 +
            // 10) = 16.
            size += CodedOutputStream.computeVarintSize(8) * 2;
            size += CodedOutputStream.computeVarintSize(16) + CodedOutputStream.computeVarintSize(typeId >>> 3);
            size += CodedOutputStream.computeVarintSize(24) + CodedOutputStream.computeVarintSize(value.size()) + value.size();
        }
        this.memoizedSize = size;
        return size;
    }

    final UnknownFieldSet mergeFrom(UnknownFieldSet unknownFields) {
        // Any set with zero entries equals EMPTY, so merging an empty set returns this without
        // checking mutability, even on an immutable set.
        if (unknownFields.equals(EMPTY)) {
            return this;
        }
        checkMutable();
        int newCount = count + unknownFields.count;
        // Capacity is reserved before both copies, so the appended entries start at the old count.
        ensureCapacity(newCount);
        System.arraycopy(unknownFields.tags, 0, tags, count, unknownFields.count);
        System.arraycopy(unknownFields.values, 0, values, count, unknownFields.count);
        count = newCount;
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFields = (UnknownFieldSet) object;
        int otherCount = unknownFields.count;
        // The count is checked first, so the loops below never read past the end of the other
        // set's arrays.
        if (this.count != otherCount) {
            return false;
        }

        int[] otherTags = unknownFields.tags;
        for (int i = 0; i < this.count; i++) {
            if (this.tags[i] != otherTags[i]) {
                return false;
            }
        }

        Object[] otherValues = unknownFields.values;
        for (int i = 0; i < this.count; i++) {
            // Values are compared with equals, and nested groups compare recursively through this
            // method. The comparison depends on order: the same entries in a different order are
            // not equal.
            if (!this.values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the count, the tags and the values in order, matching what equals compares. An
        // empty set gives 31 * (527 * 31 + 17) + 17 = 506991.
        int hash = 17;
        for (int tag = 0; tag < count; tag++) {
            hash = (31 * hash) + tags[tag];
        }
        int hash2 = 17;
        int i2 = 0;
        while (i2 < count) {
            hash2 = (31 * hash2) + values[i2].hashCode();
            i2++;
        }
        return (31 * ((count + 527) * 31 + hash)) + hash2;
    }

    final void printWithIndent(StringBuilder buffer, int level) {
        for (int i = 0; i < count; i++) {
            // Each entry is printed with its field number as the name; the wire type is dropped.
            ReflectivePrinter.appendField(buffer, level, String.valueOf(tags[i] >>> 3), values[i]);
        }
    }

    public static UnknownFieldSet getDefaultInstance() {
        return UnknownFieldSet.EMPTY;
    }

    final void storeField(int tag, Object value) {
        // Fails before growing the arrays if the set is immutable, so an immutable set is left
        // unchanged.
        checkMutable();
        ensureCapacity(count + 1);
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    private final void ensureCapacity(int minCount) {
        // The arrays grow only when the needed count exceeds their length. The new size is the
        // larger of minCount and count * 1.5, with a floor of 8. For example, a concat result
        // holding 5 entries in arrays of length 5 needs 6 for one more entry; 5 + 2 = 7 is larger
        // than 6, and the floor raises it to 8.
        if (minCount > tags.length) {
            int length = count;
            int newSize = length + length / 2;
            if (newSize >= minCount) {
                minCount = newSize;
            }
            if (minCount < 8) {
                minCount = 8;
            }
            tags = Arrays.copyOf(tags, minCount);
            values = Arrays.copyOf(values, minCount);
        }
    }

    static UnknownFieldSet newInstance() {
        // Mutable with room for 8 entries, like the private no-argument constructor.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size;
        int memoizedSerializedSize = this.memoizedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size2 = 0;
        for (int i = 0; i < count; i++) {
            int typeId2 = tags[i];
            int fieldNumber = typeId2 >>> 3;
            int wireType = typeId2 & 7;
            switch (wireType) {
                case 0:
                    // The tag varint plus the value as a varint64. For example, field 1 with value
                    // 300 takes 1 + 2 = 3 bytes.
                    size = CodedOutputStream.computeVarintSize(fieldNumber << 3) + CodedOutputStream.computeVarint64Size(((Long) values[i]).longValue());
                    break;
                case 1:
                    ((Long) values[i]).longValue();
                    // The unboxing above checks that the value is a Long; a fixed64 value always
                    // takes 8 bytes after its tag.
                    size = CodedOutputStream.computeVarintSize(fieldNumber << 3) + 8;
                    break;
                case 2:
                    ByteSequence value2 = (ByteSequence) values[i];
                    size = CodedOutputStream.computeVarintSize(fieldNumber << 3) + CodedOutputStream.computeVarintSize(value2.size()) + value2.size();
                    break;
                case 3:
                    // A group counts its tag twice, for the start and end markers, around the
                    // nested set's own size.
                    int value3 = CodedOutputStream.computeTagSize(fieldNumber) * 2;
                    size = ((UnknownFieldSet) values[i]).getSerializedSize() + value3;
                    break;
                case 5:
                    ((Integer) values[i]).intValue();
                    // A fixed32 value always takes 4 bytes after its tag.
                    size = CodedOutputStream.computeVarintSize(fieldNumber << 3) + 4;
                    break;
                default:
                    // Wire types that writeTo rejects with RuntimeException are rejected here with
                    // IllegalStateException.
                    throw new IllegalStateException(ProtoException.createDetailed());
            }
            size2 += size;
        }
        // The cached size is returned on later calls without walking the arrays again.
        this.memoizedSize = size2;
        return this.memoizedSize;
    }
}
