package app.proto.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class StringKeyIterator implements Iterator {
  final StringValue source;
  private int position;

  @Override
  public final Object next() {
    int i = position;
    if (i < StringValue.getValue(source).length()) {
      position = i + 1;
      // This yields the index as a string, not the character: "abc" gives "0", "1" and "2".
      return new StringValue(String.valueOf(i));
    }
    throw new NoSuchElementException();
  }

  StringKeyIterator(StringValue source) {
    this.source = source;
    this.position = 0;
  }

  @Override
  public final boolean hasNext() {
    // The length is read again on each call rather than stored.
    return position < StringValue.getValue(source).length();
  }
}
