/*
 * Walks two iterators back to back and wraps each element in a StringValue: Integers from the
 * first come out as their decimal text, and Strings from the second are wrapped as they are.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatIterator implements Iterator {
   final Iterator first;
   final Iterator second;

   @Override
   public final boolean hasNext() {
      return this.first.hasNext() ? true : this.second.hasNext();
   }

   @Override
   public final Object next() {
      StringValue result;
      if (this.first.hasNext()) {
         result = new StringValue(((Integer)this.first.next()).toString());
      } else {
         if (!this.second.hasNext()) {
            // Both sources are empty, so the Iterator contract calls for NoSuchElementException
            // here.
            throw new NoSuchElementException();
         }

         result = new StringValue((String)this.second.next());
      }

      return result;
   }

   ConcatIterator(IndexedValueMap map, Iterator first, Iterator second) {
      this.first = first;
      this.second = second;
   }
}
