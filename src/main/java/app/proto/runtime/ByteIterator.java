/*
 * Iterator with an added nextByte method returning a primitive byte.
 */
package app.proto.runtime;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
