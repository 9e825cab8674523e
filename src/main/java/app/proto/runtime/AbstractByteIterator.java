/*
 * Adapts ByteIterator so next() returns nextByte() boxed as an Object, while remove() always
 * throws UnsupportedOperationException.
 */
package app.proto.runtime;

abstract class AbstractByteIterator implements ByteIterator {
  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
