/*
 * Thin wrapper over a sun.misc.Unsafe instance for raw field and array access by memory offset.
 * The final methods forward int, long and object reads and writes, and the offset queries,
 * directly to Unsafe. Boolean, byte, double and float access is left abstract for subclasses to
 * supply. Unsafe does no checks, so offsets must come from objectFieldOffset, or from
 * arrayBaseOffset plus an index times arrayIndexScale.
 */
package app.proto.runtime;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

abstract class UnsafeAccessor {
    final Unsafe unsafe;

    UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayBaseOffset(Class<?> arrayClass) {
        return unsafe.arrayBaseOffset(arrayClass);
    }

    /**
     * An element's offset is arrayBaseOffset + index * arrayIndexScale. For example, a base of 16
     * and a scale of 4 put element 3 at offset 28.
     */
    public final int arrayIndexScale(Class<?> arrayClass) {
        return unsafe.arrayIndexScale(arrayClass);
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);
}
