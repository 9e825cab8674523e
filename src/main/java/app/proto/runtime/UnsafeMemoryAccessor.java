/*
 * Gives boolean, byte, float and double access through Unsafe. Booleans and bytes go to
 * MemoryAccessor helpers chosen by the platform byte order. Floats and doubles are stored as their
 * raw int or long bits through the inherited getInt, putInt, getLong and putLong.
 */
package app.proto.runtime;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor extends UnsafeAccessor {

    UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return MemoryAccessor.IS_BIG_ENDIAN ? MemoryAccessor.getBooleanBigEndian(target, offset) : MemoryAccessor.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryAccessor.IS_BIG_ENDIAN) {
            // A boolean is written as one byte, 1 for true and 0 for false.
            MemoryAccessor.putBooleanByteBigEndian(target, offset, (byte)(value ? 1 : 0));
        } else {
            MemoryAccessor.putBooleanByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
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
    public final double getDouble(Object target, long offset) {
        // Reads eight bytes as a long and reinterprets the bits, so 0x3FF0000000000000 gives 1.0.
        return Double.longBitsToDouble(this.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(this.getInt(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.putInt(target, offset, Float.floatToIntBits(value));
    }
}
