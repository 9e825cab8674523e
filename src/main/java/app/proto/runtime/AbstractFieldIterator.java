package app.proto.runtime;

/**
 * next boxes the result of nextByte, and removing elements is never supported.
 */
abstract class AbstractFieldIterator implements ByteIterator2 {
  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
