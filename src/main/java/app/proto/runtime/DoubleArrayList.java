/*
 * Growable list of primitive doubles. Values live in elements, of which only the first count slots
 * are in use, and the List methods box and unbox at the boundary. Mutating methods call
 * ensureMutable before changing anything, grow the array by about half when it is full, and shift
 * the tail with System.arraycopy for inserts and removals. EMPTY is a shared zero-capacity
 * instance frozen in the static block, and mutableCopyWithCapacity produces copies that have their
 * own arrays.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import obfuscation.runtime.strings.StringDecryptor;

final class DoubleArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, PrimitiveList {
    private static final DoubleArrayList EMPTY;
    private double[] elements;
    /**
     * Number of used slots; slots from count to the end of elements are spare capacity.
     */
    private int count;

    private final String outOfBoundsMessage(int i) {
        int i2 = this.count;
        StringBuilder sb = new StringBuilder();
        sb.append(indexLabel()).append(i).append(sizeLabel()).append(i2);
        return sb.toString();
    }

    /**
     * Valid indexes are 0 to count - 1; get, set and remove use this check, while add(int, Object)
     * also accepts count itself.
     */
    private final void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing happens before ensureMutable, so a null or non-Double argument throws
        // NullPointerException or ClassCastException even on a frozen list.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        if (i < 0 || i > count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int i2 = count;
        if (i2 < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, i2 - i);
        } else {
            // Grow by half and leave a gap at the insertion point
            double[] dArr = new double[((i2 * 3) / 2) + 1];
            // The prefix and the tail are copied straight to their final positions, so no separate
            // shift is needed after growing.
            System.arraycopy(elements, 0, dArr, 0, i);
            System.arraycopy(elements, i, dArr, i + 1, count - i);
            elements = dArr;
        }
        elements[i] = doubleValue;
        count++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Internal.checkNotNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int i = doubleArrayList.count;
        if (i == 0) {
            return false;
        }
        int i2 = count;
        // Guards the int sum: if count plus the other list's size would exceed Integer.MAX_VALUE,
        // OutOfMemoryError is thrown before anything changes.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        double[] dArr = elements;
        if (i3 > dArr.length) {
            elements = Arrays.copyOf(dArr, i3);
        }
        System.arraycopy(doubleArrayList.elements, 0, elements, count, doubleArrayList.count);
        count = i3;
        modCount++;
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (count != doubleArrayList.count) {
            return false;
        }
        double[] dArr = doubleArrayList.elements;
        for (int i = 0; i < count; i++) {
            // Compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ; hashCode hashes
            // the same bits, which keeps the two consistent.
            if (Double.doubleToLongBits(elements[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold the current elements: with count 5, capacity 8 copies
        // and capacity 3 throws IllegalArgumentException.
        if (i >= count) {
            return new DoubleArrayList(Arrays.copyOf(elements, i), count);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Double.valueOf(elements[i]);
    }

    public final void addDouble(double d) {
        ensureMutable();
        int i = count;
        double[] dArr = elements;
        if (i == dArr.length) {
            // Starting from the default 10 slots, successive growth gives 16, then 25.
            double[] dArr2 = new double[((i * 3) / 2) + 1];
            System.arraycopy(dArr, 0, dArr2, 0, i);
            elements = dArr2;
        }
        double[] dArr3 = elements;
        int i2 = count;
        count = i2 + 1;
        dArr3[i2] = d;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < count; i2++) {
            i = (i * 31) + Internal.hashLong(Double.doubleToLongBits(elements[i2]));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int i = count;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses == rather than bit comparison, so NaN is never found and 0.0 matches -0.0;
            // contains relies on this.
            if (elements[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        double[] dArr = elements;
        double d = dArr[i];
        int i2 = count;
        if (i < i2 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i2 - i) - 1);
        }
        count--;
        modCount++;
        return Double.valueOf(d);
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            double[] dArr = elements;
            // Moves the tail down over the removed range: with count 6, removing 1 to 3 copies 3
            // elements from index 3 to index 1, and count becomes 4.
            System.arraycopy(dArr, toIndex, dArr, fromIndex, count - toIndex);
            count -= toIndex - fromIndex;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(rangeErrorMessage());
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        checkIndex(i);
        double[] dArr = elements;
        double d = dArr[i];
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    DoubleArrayList() {
        this(new double[10], 0);
    }

    /**
     * Adopts the given array directly; each caller here passes a fresh array with at least count
     * slots.
     */
    private DoubleArrayList(double[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    static {
        DoubleArrayList doubleArrayList = new DoubleArrayList(new double[0], 0);
        EMPTY = doubleArrayList;
        doubleArrayList.makeImmutable();
    }

    /**
     * These message fragments are produced by StringDecryptor.decrypt each time they are
     * requested.
     */
    public static String rangeErrorMessage() {
        return StringDecryptor.decrypt("46bbe9d5b916d8b2172a1548924f02c028699286c2061012083b6947818d2768", "e944ad7eceee8c5e");
    }

    public static String sizeLabel() {
        return StringDecryptor.decrypt("6ef2cead25b5993ebe312cfccde97a7a", "e944ad7eceee8c5e");
    }

    public static String indexLabel() {
        return StringDecryptor.decrypt("410fd637e936b9a1d2e55ddf6cc617c3", "e944ad7eceee8c5e");
    }
}
