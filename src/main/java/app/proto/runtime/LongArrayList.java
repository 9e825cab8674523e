/*
 * Growable list of primitive long values backed by an array plus a separate size count. It offers
 * boxed List methods and primitive access through addLong and valueAt. Every mutator calls
 * ensureMutable first, and structural changes bump modCount. Index checks compare against size
 * rather than array length, so spare slots past size are never visible.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import obfuscation.runtime.strings.StringDecryptor;

final class LongArrayList extends AbstractProtobufList implements RandomAccess, LongIndexer, PrimitiveList {
   /**
    * Shared zero-length instance returned by empty(); it is made immutable before empty() can
    * return it.
    */
   private static final LongArrayList EMPTY;
   private long[] values;
   private int size;

   static {
      LongArrayList empty = new LongArrayList(new long[0], 0);
      EMPTY = empty;
      empty.makeImmutable();
   }

   LongArrayList() {
      // New lists start with room for 10 values and size 0.
      this(new long[10], 0);
   }

   private LongArrayList(long[] values, int size) {
      this.values = values;
      this.size = size;
   }

   private final String indexOutOfBoundsMessage(int index) {
      String prefix = indexErrorPrefix();
      int size = this.size;
      String suffix = indexErrorSuffix();
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      builder.append(index);
      builder.append(suffix);
      builder.append(size);
      return builder.toString();
   }

   private final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.indexOutOfBoundsMessage(index));
      }
   }

   /**
    * An index equal to size appends. When the array is full, it grows to size * 3 / 2 + 1 (for
    * example, 10 becomes 16), and the parts before and after index are copied with a gap at index.
    * Otherwise, the tail shifts right by one.
    */
   @Override
   public final void add(int index, Object element) {
      // The element is unboxed before ensureMutable, so a non-Long element throws
      // ClassCastException even on an immutable list.
      long value = (Long)element;
      this.ensureMutable();
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            if (size < this.values.length) {
               System.arraycopy(this.values, index, this.values, index + 1, size - index);
            } else {
               size = this.size * 3 / 2 + 1;
               long[] grown = new long[size];
               System.arraycopy(this.values, 0, grown, 0, index);
               System.arraycopy(this.values, index, grown, index + 1, this.size - index);
               this.values = grown;
            }

            this.values[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      throw new IndexOutOfBoundsException(this.indexOutOfBoundsMessage(index));
   }

   @Override
   public final boolean add(Object element) {
      this.addLong((Long)element);
      return true;
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      Internal.checkNotNull(collection);
      if (!(collection instanceof LongArrayList)) {
         return super.addAll(collection);
      } else {
         LongArrayList other = (LongArrayList)collection;
         int otherSize = other.size;
         if (otherSize == 0) {
            return false;
         } else {
            int size = this.size;
            if (Integer.MAX_VALUE - size < otherSize) {
               throw new OutOfMemoryError();
            } else {
               int newSize = otherSize + size;
               long[] values = this.values;
               if (newSize > values.length) {
                  this.values = Arrays.copyOf(values, newSize);
               }

               System.arraycopy(other.values, 0, this.values, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongArrayList)) {
         return super.equals(other);
      } else {
         LongArrayList list = (LongArrayList)other;
         int size = this.size;
         if (size != list.size) {
            return false;
         } else {
            long[] otherValues = list.values;

            for (int i = 0; i < size; ++i) {
               if (this.values[i] != otherValues[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.values[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for (int i = 0; i < this.size; ++i) {
         hash = hash * 31 + Internal.hashLong(this.values[i]);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      int result;
      if (!(element instanceof Long)) {
         result = -1;
      } else {
         long value = (Long)element;
         result = this.size;

         int i;
         for (i = 0; i < result; ++i) {
            if (this.values[i] == value) {
               result = i;
               return result;
            }
         }

         result = -1;
      }

      return result;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      long removed = this.values[index];
      int size = this.size;
      if (index < size - 1) {
         System.arraycopy(this.values, index + 1, this.values, index, size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   protected final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      if (toIndex < fromIndex) {
         throw new IndexOutOfBoundsException(rangeErrorMessage());
      } else {
         long[] values = this.values;
         System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      }
   }

   @Override
   public final Object set(int index, Object element) {
      long value = (Long)element;
      this.ensureMutable();
      this.checkIndex(index);
      long[] values = this.values;
      long previous = values[index];
      values[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   /**
    * Primitive append that avoids boxing. When the array is full, it grows to size * 3 / 2 + 1
    * before writing at the old size.
    */
   public final void addLong(long value) {
      this.ensureMutable();
      int size = this.size;
      long[] values = this.values;
      if (size == values.length) {
         int capacity = size * 3 / 2 + 1;
         long[] grown = new long[capacity];
         System.arraycopy(values, 0, grown, 0, size);
         this.values = grown;
      }

      long[] target = this.values;
      size = this.size++;
      target[size] = value;
   }

   @Override
   public final LongIndexer mutableCopyWithCapacity(int capacity) {
      if (capacity >= this.size) {
         return new LongArrayList(Arrays.copyOf(this.values, capacity), this.size);
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final long valueAt(int index) {
      this.checkIndex(index);
      return this.values[index];
   }

   public static String rangeErrorMessage() {
      return StringDecryptor.decrypt("611ff874266eb6af58733221f19e4be6524198a29f6e9dfd0083a23046a9895f", "ed4d644a1eb00fce");
   }

   public static String indexErrorPrefix() {
      return StringDecryptor.decrypt("318cfbdb70a0bbdac58efe3ac0316d5e", "ed4d644a1eb00fce");
   }

   public static String indexErrorSuffix() {
      return StringDecryptor.decrypt("45208af5800c32a2db4a9ad9da6e703c", "ed4d644a1eb00fce");
   }

   public static LongArrayList empty() {
      return EMPTY;
   }
}
