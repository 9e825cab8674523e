/*
 * Zigzag-decodes ints and longs: -(v & 1) ^ (v >>> 1) turns 0, 1, 2, 3 into 0, -1, 1, -2.
 */
package app.proto.runtime;

public class ReaderBase {
   public static final int ZERO = 0;

   ReaderBase(Placeholder4 placeholder) {
   }

   public static int encodeInt(int value) {
      return -(value & 1) ^ value >>> 1;
   }

   public static long encodeLong(long value) {
      return -(value & 1L) ^ value >>> 1;
   }
}
