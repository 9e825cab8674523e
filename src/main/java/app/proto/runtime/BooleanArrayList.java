/*
 * Growable list of primitive booleans for protobuf messages, with size and backing array tracked
 * apart. Slots at or beyond size are unused capacity. Every mutator calls ensureMutable first, so
 * an instance made immutable, such as the shared EMPTY, rejects changes. Index checks go through
 * checkIndex or an explicit range test and produce a message built by outOfBoundsMessage.
 * Structural changes bump modCount for fail-fast iteration in the superclass.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import obfuscation.runtime.strings.StringDecryptor;

final class BooleanArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, PrimitiveList {
    private static final BooleanArrayList EMPTY;
    /**
     * Backing storage; only indices below size hold elements, and its length is the current
     * capacity.
     */
    private boolean[] values;
    private int size;

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before the mutability and index checks, so a null or non-Boolean
        // element throws even on an immutable list.
        boolean value = (Boolean) element;
        ensureMutable();
        // Unlike get and set, index == size is allowed here, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
        boolean[] array = this.values;
        int currentSize = this.size;
        if (currentSize < array.length) {
            // Spare capacity exists, so the tail from index onward shifts right by one in place to
            // open the slot.
            System.arraycopy(array, index, array, index + 1, currentSize - index);
        } else {
            // A full array grows by half plus one. For example, size 10 and insert at 3 gives
            // length 16: elements 0..2 are copied as is, 3..9 move to 4..10, and slot 3 is left
            // for the new value. The +1 lets a zero-length array grow to 1.
            array = new boolean[currentSize * 3 / 2 + 1];
            System.arraycopy(this.values, 0, array, 0, index);
            System.arraycopy(this.values, index, array, index + 1, this.size - index);
            this.values = array;
        }
        this.values[index] = value;
        ++this.size;
        ++this.modCount;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        Internal.checkNotNull(collection);
        // Only another BooleanArrayList takes the bulk-copy path; any other collection falls back
        // to element-by-element insertion in the superclass.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction to avoid int overflow. For example, size MAX_VALUE-5 plus 10
        // more gives 5 < 10 and throws, instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] array = this.values;
        if (newSize > array.length) {
            // Grows to exactly the combined size with no slack, so the next single add will
            // reallocate.
            this.values = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final boolean contains(Object object) {
        if (this.indexOf(object) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A non-BooleanArrayList list is still compared through the superclass, so equality with
        // other List types is decided there.
        if (!(object instanceof BooleanArrayList)) {
            return super.equals(object);
        }
        BooleanArrayList other = (BooleanArrayList) object;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherValues = other.values;
        for (int i = 0; i < this.size; ++i) {
            if (this.values[i] == otherValues[i]) continue;
            return false;
        }
        return true;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // Capacity below the current size would cut off elements, so it is rejected. Capacity at
        // or above size keeps all elements and pads with false.
        if (capacity >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.values, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.values[index];
    }

    public final void addBoolean(boolean value) {
        this.ensureMutable();
        boolean[] array = this.values;
        int currentSize = this.size;
        // Growth mirrors add(int, Object): when full, the capacity becomes size*3/2+1, for example
        // 10 to 16.
        if (currentSize == array.length) {
            array = new boolean[currentSize * 3 / 2 + 1];
            System.arraycopy(this.values, 0, array, 0, currentSize);
            this.values = array;
        }
        array = this.values;
        int position = this.size++;
        array[position] = value;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Combines elements in order with multiplier 31, so the same values in a different order
        // give a different hash.
        for (int i = 0; i < this.size; ++i) {
            result = result * 31 + Internal.hashBoolean(this.values[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object object) {
        // null and non-Boolean arguments yield -1, which makes contains return false for them.
        if (!(object instanceof Boolean)) {
            return -1;
        }
        boolean value = (Boolean) object;
        int currentSize = this.size;
        for (int i = 0; i < currentSize; ++i) {
            if (this.values[i] != value) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        boolean[] array = this.values;
        boolean removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one. The
        // stale copy past the new size stays in the array but is outside the list.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final Object set(int index, Object object) {
        boolean value = (Boolean) object;
        this.ensureMutable();
        this.checkIndex(index);
        boolean[] array = this.values;
        // Replaces in place and returns the old value; the size is unchanged.
        boolean previous = array[index];
        array[index] = value;
        return previous;
    }

    static {
        // Shared zero-capacity instance made immutable at class load, so any attempt to change it
        // fails in ensureMutable.
        EMPTY = new BooleanArrayList(new boolean[0], 0);
        EMPTY.makeImmutable();
    }

    BooleanArrayList() {
        // Default starting capacity is 10 slots.
        this(new boolean[10], 0);
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean add(Object object) {
        this.addBoolean((Boolean) object);
        return true;
    }

    private BooleanArrayList(boolean[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        // Only a reversed range is rejected here. For example, size 6 and removeRange(1, 3) copies
        // elements 3..5 down to 1..3, and size becomes 4.
        if (toIndex < fromIndex) throw new IndexOutOfBoundsException(BooleanArrayList.rangeErrorPrefix());
        boolean[] array = this.values;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    public static String indexPrefix() {
        return StringDecryptor.decrypt("efae7f04c02dfda442b7fddbe58969d2", "8eea40730133e6fd");
    }

    public static String rangeErrorPrefix() {
        return StringDecryptor.decrypt("ad1d93c07119ee7347a6d007b49f627ec450ffb0209688a9de3c6471e1933d8d", "8eea40730133e6fd");
    }

    public static String sizeSuffix() {
        return StringDecryptor.decrypt("bc44920f09618b193b87f1906e1396d1", "8eea40730133e6fd");
    }

    /**
     * The message is indexPrefix, then the index, then sizeSuffix, then the current size; each
     * text piece comes from a StringDecryptor call.
     */
    private final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        return BooleanArrayList.indexPrefix() + index + BooleanArrayList.sizeSuffix() + currentSize;
    }
}
