package app.proto.runtime;

import sun.misc.Unsafe;

/**
 * Unsafe-backed accessor. Boolean and byte access takes MemoryAccess's fast or slow path depending
 * on HAS_FAST_PATH.
 */
final class UnsafeMemoryAccessor extends UnsafeAccessor {

    UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return MemoryAccess.HAS_FAST_PATH ? MemoryAccess.getBooleanFast(target, offset) : MemoryAccess.getBooleanSlow(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryAccess.HAS_FAST_PATH) {
            // A boolean is stored as one byte: 1 for true, 0 for false.
            MemoryAccess.putBooleanFast(target, offset, (byte)(value ? 1 : 0));
        } else {
            MemoryAccess.putBooleanSlow(target, offset, (byte)(value ? 1 : 0));
        }

    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryAccess.HAS_FAST_PATH) {
            MemoryAccess.putByteFast(target, offset, value);
        } else {
            MemoryAccess.putByteSlow(target, offset, value);
        }

    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Doubles and floats are read as raw bit patterns through the long and int accessors.
        return Double.longBitsToDouble(this.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(this.getInt(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits collapses every NaN to one canonical pattern before the store.
        this.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits collapses every NaN to one canonical pattern and stores 4 bytes at
        // offset.
        this.putInt(target, offset, Float.floatToIntBits(value));
    }
}
