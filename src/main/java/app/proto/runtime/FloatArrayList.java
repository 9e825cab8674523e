/*
 * Growable list of primitive floats that keeps a float array plus a separate count of used slots.
 * Slots past that count are spare capacity. The Object-based List methods box and unbox Float at
 * the boundary, while addFloat appends without boxing. Every mutator calls ensureMutable before
 * changing anything, which is why the shared EMPTY instance can be frozen once and then handed
 * out. mutableCopyWithCapacity produces independent copies with a chosen capacity.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import obfuscation.runtime.strings.StringDecryptor;

final class FloatArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, PrimitiveList {
    /**
     * Holds a zero-length array. It is frozen in the static block below, so only copies made from
     * it ever grow.
     */
    private static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0);
    private float[] values;
    private int size;

    // the shared empty instance must never be modified
    static {
        EMPTY.makeImmutable();
    }

    private FloatArrayList(float[] values, int size) {
        this.values = values;
        this.size = size;
    }

    FloatArrayList() {
        this(new float[10], 0);
    }

    public final void addFloat(float f) {
        ensureMutable();
        int currentSize = this.size;
        float[] current = this.values;
        if (currentSize == current.length) {
            // Growth is 1.5 times plus one: a full array of 10 becomes 16. The +1 lets a
            // zero-length array grow to 1.
            float[] grown = new float[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.values = grown;
        }
        float[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = f;
    }

    @Override
    public final void add(int i, Object o) {
        // Unboxing happens before ensureMutable. A null or non-Float argument therefore throws
        // before the mutability or index checks run.
        float floatValue = ((Float) o).floatValue();
        int currentSize;
        ensureMutable();
        // Index == size is allowed and means append.
        if (i < 0 || i > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException(indexErrorMessage(i));
        }
        float[] current = this.values;
        if (currentSize < current.length) {
            // When there is spare room, the tail from i onward shifts right by one in place to
            // open the gap.
            System.arraycopy(current, i, current, i + 1, currentSize - i);
        } else {
            float[] grown = new float[(((currentSize * 3) / 2) + 1)];
            // When full, the elements before i and those from i onward are copied into the larger
            // array on either side of the gap, so no second shift is needed.
            System.arraycopy(current, 0, grown, 0, i);
            System.arraycopy(this.values, i, grown, i + 1, this.size - i);
            this.values = grown;
        }
        this.values[i] = floatValue;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean add(Object o) {
        addFloat((Float) o);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Internal.checkNotNull(collection);
        // Other collections go through the inherited element-by-element add. Only another
        // FloatArrayList gets the bulk array copy.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int otherSize = floatArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects a combined size that would overflow int. For example, with size
        // Integer.MAX_VALUE - 1, adding 2 elements fails with OutOfMemoryError.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            float[] current = this.values;
            if (newSize > current.length) {
                // Grows to exactly the combined size, with no extra headroom, unlike the 1.5x
                // growth in addFloat.
                this.values = Arrays.copyOf(current, newSize);
            }
            System.arraycopy(floatArrayList.values, 0, this.values, this.size, floatArrayList.size);
            this.size = newSize;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        float[] current = this.values;
        float removed = current[i];
        int currentSize = this.size;
        // Removing the last element needs no shift. Only the count shrinks, and the stale value
        // stays in the spare slot.
        if (i < currentSize - 1) {
            System.arraycopy(current, i + 1, current, i, currentSize - i - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int i, Object o) {
        float floatValue = ((Float) o).floatValue();
        ensureMutable();
        checkIndex(i);
        float[] current = this.values;
        float previous = current[i];
        current[i] = floatValue;
        return Float.valueOf(previous);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            // Plain == means a NaN is never found and 0.0f matches -0.0f. equals below compares
            // bit patterns instead, so contains and equals can disagree on those values.
            if (this.values[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] otherValues = floatArrayList.values;
        for (int i = 0; i < this.size; i++) {
            // Bit-pattern comparison makes NaN equal to NaN and tells 0.0f from -0.0f, which keeps
            // equals consistent with hashCode.
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same 31-multiplier scheme as List.hashCode over the float bit patterns, so
            // equal lists under equals above hash alike.
            hash = (hash * 31) + Float.floatToIntBits(this.values[i]);
        }
        return hash;
    }

    @Override // app.proto.runtime.ProtobufList
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The capacity must be at least the current size. The copy keeps the size, and the slots
        // between size and capacity are zero-filled.
        if (i >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(indexErrorMessage(i));
        }
    }

    private final String indexErrorMessage(int i) {
        int currentSize = this.size;
        // Message is the prefix, then the bad index, then the separator, then the current size.
        return indexPrefix() + i + sizeSeparator() + currentSize;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order fromIndex <= toIndex is checked here. For example, with size 5, removing
        // [1,3) moves elements 3 and 4 down to slots 1 and 2 and leaves size 3.
        if (toIndex >= fromIndex) {
            float[] current = this.values;
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            modCount++;
            this.size -= toIndex - fromIndex;
            return;
        }
        throw new IndexOutOfBoundsException(removeRangeMessage());
    }

    public static String sizeSeparator() {
        return StringDecryptor.decrypt("ce63df0d2191d118069f2495b09f3e4a", "683a1f7380e2ea9a");
    }

    public static String removeRangeMessage() {
        return StringDecryptor.decrypt("0b524ab35ff0077f411faa4dd6d3f5dd555ccf9d27ae278ab42dac027c9f3ce9", "683a1f7380e2ea9a");
    }

    public static String indexPrefix() {
        return StringDecryptor.decrypt("62db5bce4797130bdce027198686cd8d", "683a1f7380e2ea9a");
    }
}
