/*
 * Iterates a StringValue one char at a time, yielding each char as a new one-character
 * StringValue.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CharIterator implements Iterator {
    private int index;
    final StringValue source;

    CharIterator(StringValue stringValue) {
        this.source = stringValue;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        // The length is read again from the source on every call, not cached when the iterator is
        // built.
        return this.index < StringValue.getValue(this.source).length();
    }

    @Override
    public final Object next() {
        int n = this.index;
        StringValue stringValue = this.source;
        if (n >= StringValue.getValue(stringValue).length()) {
            throw new NoSuchElementException();
        }
        // substring(n, n + 1) takes one UTF-16 char; for "ab" the first call yields "a" and leaves
        // index at 1, and a third call throws NoSuchElementException.
        String string2 = StringValue.getValue(stringValue).substring(n, n + 1);
        ++this.index;
        return new StringValue(string2);
    }
}
