/*
 * Stores field values keyed by ComparableEntry in a SmallSortedMap and checks each value's Java
 * type before it is stored. setField validates values, copying the list for repeated fields, and
 * then puts the entry. clone builds a fresh mutable set by replaying every entry through setField,
 * and makeImmutable freezes nested GeneratedMessage values and then the map. Equality and hashing
 * delegate to the map.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

final class FieldSet {
    /**
     * Shared empty instance returned by getDefaultInstance; it is frozen in its constructor, so
     * callers cannot add fields to it.
     */
    private static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    private boolean isImmutable;
    private boolean stateFlag;
    final SmallSortedMap fields;

    public static String getListMismatchMessage() {
        return StringDecryptor.decrypt("880ef7dd63299172031f2ba5ea5b94223a23711283cbbf0079be49bc66d690b784eba168efc81370439fde788fff6d77a82b1bb8367411778e65ec2c3f36de7c", "ab9aeebff23f5fcc");
    }

    public static String getTypeMismatchMessage() {
        return StringDecryptor.decrypt("880ef7dd63299172031f2ba5ea5b94223a23711283cbbf0079be49bc66d690b784eba168efc81370439fde788fff6d772aab754cca8726371f12a047a5cb5ecd32b6ab36eb88aea4b3c31d921909ab6c57ea35ea643c3effed2d64423ce552fadf4650f4594cb6824edb61e111bf77af", "ab9aeebff23f5fcc");
    }

    private FieldSet() {
        this.fields = new FieldArrayMap(16);
    }

    private FieldSet(boolean immutable) {
        this.fields = new FieldArrayMap(0);
        // The second call returns at once, because the first one has already set isImmutable.
        makeImmutable();
        makeImmutable();
    }

    public static FieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet fieldSet = new FieldSet();
        for (int i = 0; i < this.fields.getArraySize(); i++) {
            Map.Entry entry = this.fields.getArrayEntry(i);
            fieldSet.setField((ComparableEntry) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) this.fields.getOverflowIterable()) {
            fieldSet.setField((ComparableEntry) entry2.getKey(), entry2.getValue());
        }
        fieldSet.stateFlag = this.stateFlag;
        return fieldSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }
        // Two sets are equal when their maps are equal; stateFlag and isImmutable play no part.
        return this.fields.equals(((FieldSet) other).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Throws IllegalArgumentException when the value does not fit the field's Java type, chosen by
     * the ordinal of getJavaType(). Ordinals 0 to 5 need Integer, Long, Float, Double, Boolean and
     * String; 6 takes ByteSequence or byte[]; 7 takes Integer; 8 takes ConfigMessage2. Any other
     * ordinal leaves matches false and throws. Example: a Long for an ordinal-0 field fails, and
     * the message gets the field index, the expected type and java.lang.Long.
     */
    private static final void checkType(ComparableEntry field, Object value) {
        FieldType fieldType = field.getKey();
        Internal.checkNotNull(value);
        boolean matches = false;
        switch (fieldType.getJavaType().ordinal()) {
            case 0:
                matches = value instanceof Integer;
                break;
            case 1:
                matches = value instanceof Long;
                break;
            case 2:
                matches = value instanceof Float;
                break;
            case 3:
                matches = value instanceof Double;
                break;
            case 4:
                matches = value instanceof Boolean;
                break;
            case 5:
                matches = value instanceof String;
                break;
            case 6:
                // Cases 6 to 8 return directly on a match; on a mismatch they leave matches false
                // and reach the throw below.
                if ((value instanceof ByteSequence) || (value instanceof byte[])) {
                    return;
                }
                break;
            case 7:
                if (value instanceof Integer) {
                    return;
                }
                break;
            case 8:
                if (value instanceof ConfigMessage2) {
                    return;
                }
                break;
        }
        if (!matches) {
            throw new IllegalArgumentException(String.format(getTypeMismatchMessage(), field.getIndex(), field.getKey().getJavaType(), value.getClass().getName()));
        }
    }

    public final void makeImmutable() {
        // Walks the array entries and freezes any GeneratedMessage value, then freezes the map
        // itself; calls after the first do nothing.
        if (!this.isImmutable) {
            for (int i = 0; i < this.fields.getArraySize(); i++) {
                Map.Entry entry = this.fields.getArrayEntry(i);
                if (entry.getValue() instanceof GeneratedMessage) {
                    ((GeneratedMessage) entry.getValue()).makeImmutable();
                }
            }
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
    }

    /**
     * Single fields are checked as given. A repeated field must get a List, whose items are copied
     * into a new ArrayList and checked one by one, so later changes to the caller's list do not
     * reach this set. A non-List for a repeated field throws IllegalArgumentException.
     */
    public final void setField(ComparableEntry field, Object value) {
        if (!field.isRepeated()) {
            checkType(field, value);
        } else if (value instanceof List) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) value);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                checkType(field, arrayList.get(i));
            }
            value = arrayList;
        } else {
            throw new IllegalArgumentException(getListMismatchMessage());
        }
        // The entry is stored only after every check passes, so a call that throws leaves the set
        // unchanged.
        this.fields.putEntry(field, value);
    }
}
