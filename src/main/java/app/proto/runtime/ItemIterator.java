/*
 * Adapts an Iterator of Strings by wrapping each element in a new StringValue. A non-String
 * element makes next throw ClassCastException.
 */
package app.proto.runtime;

import java.util.Iterator;

final class ItemIterator implements Iterator {
  final Iterator delegate;

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final Object next() {
    return new StringValue((String) this.delegate.next());
  }

  ItemIterator(Iterator it) {
    this.delegate = it;
  }
}
