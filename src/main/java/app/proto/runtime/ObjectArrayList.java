/*
 * Growable list backed by an object array, with one shared immutable empty instance. Mutating
 * methods call ensureMutable, check bounds, shift elements with System.arraycopy and bump
 * modCount. The array may be longer than size, and only its first size slots are live.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.RandomAccess;

import obfuscation.runtime.strings.StringDecryptor;

final class ObjectArrayList extends AbstractProtobufList implements RandomAccess {

    /**
     * Made immutable in the static block, so every caller of emptyList shares this one instance.
     */
    private static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0);

    private Object[] elements;
    private int size;

    static {
        EMPTY_LIST.makeImmutable();
    }

    /**
     * Keeps the passed array as is, and size must not exceed its length.
     */
    private ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public static String messagePrefix() {
        return StringDecryptor.decrypt("3b9dac769e74282d75b4f54a04b3830a", "6a81d5f3bb5fc15f");
    }

    public static String messageSuffix() {
        return StringDecryptor.decrypt("b1e521a211197275fbb88752342ccc4a", "6a81d5f3bb5fc15f");
    }

    private final String outOfBoundsMessage(int index) {
        int listSize = this.size;
        return messagePrefix() + index + messageSuffix() + listSize;
    }

    private final void checkIndex(int index) {
        // Valid read and replace positions run from 0 to size - 1, so an empty list rejects every
        // index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable(); // Check if mutable
        // Insertion also allows index == size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (size < elements.length) {
            // Room remains, so the elements from index onward shift right by one in place.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When the array is full, capacity grows to size * 3 / 2 + 1, so 0 becomes 1 and 4
            // becomes 7, and the two copies leave a gap at index.
            Object[] newElements = new Object[size * 3 / 2 + 1];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop live elements. Arrays.copyOf pads any extra slots with
        // null, and the copy keeps the same size.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        Object[] newElements = Arrays.copyOf(elements, capacity);
        return new ObjectArrayList(newElements, size);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable(); // Check if mutable
        checkIndex(index);
        Object removedElement = elements[index];
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return removedElement;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable(); // Check if mutable
        checkIndex(index);
        Object oldElement = elements[index];
        elements[index] = element;
        modCount++;
        return oldElement;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable(); // Check if mutable
        int currentSize = this.size;
        // Appending to a full array grows it by the same rule as indexed insertion.
        if (currentSize == elements.length) {
            int newCapacity = (currentSize * 3 / 2) + 1;
            elements = Arrays.copyOf(elements, newCapacity);
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public final int size() {
        return size;
    }

    public static ObjectArrayList emptyList() {
        return EMPTY_LIST;
    }
}
