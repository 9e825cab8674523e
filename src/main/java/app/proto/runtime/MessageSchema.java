package app.proto.runtime;

import java.io.IOException;

/**
 * Schema contract that lets callers handle messages as plain Objects through their whole life,
 * from newInstance through parsing and merging to writing and freezing, along with equality,
 * hashing, size and initialization checks.
 */
interface MessageSchema<T> {

  void makeImmutable(Object message);

  boolean isInitialized(Object message);

  void mergeFrom(Object message, Object other);

  boolean equalsMessage(Object first, Object second);

  void writeTo(Object message, FieldWriter writer) throws IOException;

  void parseFrom(Object message, byte[] data, int offset, int limit, ReaderState state) throws IOException;

  int hashCodeOf(Object message);

  int sizeOf(Object message);

  Object newInstance();
}
