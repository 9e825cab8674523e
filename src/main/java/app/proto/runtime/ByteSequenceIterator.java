package app.proto.runtime;

import java.util.NoSuchElementException;

final class ByteSequenceIterator extends AbstractByteIterator {
   final ByteSequence source;
   private int index = 0;
   /**
    * Size is fixed at construction, so later growth of the source is never iterated.
    */
   private final int size;

   ByteSequenceIterator(ByteSequence source) {
      this.source = source;
      this.size = source.size();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final byte nextByte() {
      int current = this.index;
      // Past the end it throws NoSuchElementException rather than reading out of range.
      if (current < this.size) {
         this.index = current + 1;
         return this.source.internalByteAt(current);
      } else {
         throw new NoSuchElementException();
      }
   }
}
