package app.proto.runtime;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Static access to object fields and array bytes through sun.misc.Unsafe. A single byte or boolean
 * is read and written inside its aligned int word, at the position the native byte order gives.
 */
final class MemoryAccessor {
    static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = findUnsafe();

    private MemoryAccessor() {
    }

    private static Unsafe findUnsafe() {
        try {
            return UnsafeLookupAction.getUnsafe();
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether Unsafe is there to use. */
    static boolean isAvailable() {
        return UNSAFE != null;
    }

    static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    /** Stores one byte of a byte array by index. */
    static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }

    private static int shiftBigEndian(long offset) {
        return (int) (((~offset) & 3) << 3);
    }

    private static int shiftLittleEndian(long offset) {
        return (int) ((offset & 3) << 3);
    }

    private static void putByteInWord(Object target, long offset, byte value, int shift) {
        long wordOffset = offset & ~3L;
        int word = UNSAFE.getInt(target, wordOffset);
        UNSAFE.putInt(target, wordOffset, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    private static byte getByteInWord(Object target, long offset, int shift) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> shift) & 0xFF);
    }

    static void putByteBigEndian(Object target, long offset, byte value) {
        putByteInWord(target, offset, value, shiftBigEndian(offset));
    }

    static void putByteLittleEndian(Object target, long offset, byte value) {
        putByteInWord(target, offset, value, shiftLittleEndian(offset));
    }

    static void putBooleanByteBigEndian(Object target, long offset, byte value) {
        putByteBigEndian(target, offset, value);
    }

    static void putBooleanByteLittleEndian(Object target, long offset, byte value) {
        putByteLittleEndian(target, offset, value);
    }

    static boolean getBooleanBigEndian(Object target, long offset) {
        return getByteInWord(target, offset, shiftBigEndian(offset)) != 0;
    }

    static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteInWord(target, offset, shiftLittleEndian(offset)) != 0;
    }
}
