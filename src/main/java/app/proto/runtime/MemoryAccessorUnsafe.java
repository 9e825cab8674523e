/*
 * Memory accessor over sun.misc.Unsafe. It builds float and double access on int and long access
 * through their raw bit patterns, and it sends boolean and byte access to MemoryAccessor helpers
 * chosen by IS_BIG_ENDIAN.
 */
package app.proto.runtime;

import sun.misc.Unsafe;

final class MemoryAccessorUnsafe extends UnsafeAccessor {

  MemoryAccessorUnsafe(final Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // The stored 64 bits are reinterpreted, not converted, so the long written by putDouble(1.0)
    // reads back as exactly 1.0.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    // true is written as byte 1 and false as byte 0; IS_BIG_ENDIAN only picks which of the two
    // helpers writes that byte.
    if (MemoryAccessor.IS_BIG_ENDIAN) {
      MemoryAccessor.putBooleanByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      MemoryAccessor.putBooleanByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (MemoryAccessor.IS_BIG_ENDIAN) {
      MemoryAccessor.putByteBigEndian(target, offset, value);
    } else {
      MemoryAccessor.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (MemoryAccessor.IS_BIG_ENDIAN) {
      return MemoryAccessor.getBooleanBigEndian(target, offset);
    } else {
      return MemoryAccessor.getBooleanLittleEndian(target, offset);
    }
  }
}
