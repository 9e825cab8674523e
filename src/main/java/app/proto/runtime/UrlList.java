package app.proto.runtime;

import java.util.Iterator;

/**
 * Iterates an object's keys as script strings.
 */
final class UrlList implements Iterator {
    private final Iterator keys;

    UrlList(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final Object next() {
        return new StringValue(String.valueOf(keys.next()));
    }
}
