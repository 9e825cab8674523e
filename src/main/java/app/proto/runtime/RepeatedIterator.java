/*
 * Iterates an IndexedValueMap by position, from index 0 up to its current length, returning getAt
 * for each index. remove is not overridden, so Iterator's default applies and throws
 * UnsupportedOperationException.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

import obfuscation.runtime.strings.StringDecryptor;

final class RepeatedIterator implements Iterator {
    final IndexedValueMap list;
    private int index;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.list.getLength();
    }

    /**
     * The length is read again on each call, so elements added during iteration are still visited.
     * Past the end, the call throws NoSuchElementException with a message that ends in the failing
     * index.
     */
    @Override // java.util.Iterator
    public final Object next() {
        if (this.index >= this.list.getLength()) {
            int i = this.index;
            String str = decodeIterator1();
            String sb = str + i;
            throw new NoSuchElementException(sb);
        }
        IndexedValueMap arrayValue = this.list;
        int i2 = this.index;
        this.index = i2 + 1;
        return arrayValue.getAt(i2);
    }

    RepeatedIterator(IndexedValueMap arrayValue) {
        this.list = arrayValue;
        this.index = 0;
    }

    public static String decodeIterator1() {
        return StringDecryptor.decrypt("2e0ca5f1f387322f83e612c22987c502983d568bbbd78826ab34601a61f9071d", "157ccbb0f2ee6cf6");
    }
}
