package app.proto.runtime;

final class Utf8Decoder
{
    /**
     * Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so any value above -65 is not a
     * continuation.
     */
    private static boolean isNotContinuation(final byte b) {
        return b > -65;
    }
    
    static void decode4Bytes(final byte b, final byte b2, final byte b3, final byte b4, final char[] array, final int n) throws ProtoException {
        // the second test keeps the code point within U+10000..U+10FFFF
        if (isNotContinuation(b2) || (b << 28) + (b2 + 112) >> 30 != 0 || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw ProtoException.createStandard();
        }
        // Example: F0 9F 98 80 gives 0x1F600.
        final int n2 = (b & 0x7) << 18 | (b2 & 0x3F) << 12 | (b3 & 0x3F) << 6 | (b4 & 0x3F);
        // high and low surrogate
        array[n] = (char)(55232 + (n2 >>> 10));
        array[n + 1] = (char)(56320 + (n2 & 0x3FF));
    }
    
    /**
     * A non-negative signed byte is 0x00..0x7F.
     */
    static boolean isAscii(final byte b) {
        return b >= 0;
    }
    
    static void decode2Bytes(final byte b, final byte b2, final char[] array, final int n) throws ProtoException {
        // -62 is 0xC2. Lead bytes C0 and C1 would encode values below U+0080 in two bytes.
        if (b >= -62 && !isNotContinuation(b2)) {
            array[n] = (char)((b & 0x1F) << 6 | (b2 & 0x3F));
            return;
        }
        throw ProtoException.createStandard();
    }
    
    // rejects overlong forms and surrogate code points
    static void decode3Bytes(byte b, final byte b2, final byte b3, final char[] array, final int n) throws ProtoException {
        // After E0 the second byte must be at least A0 (-96), and after ED it must be below A0.
        if (!isNotContinuation(b2) && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96) && !isNotContinuation(b3)) {
            array[n] = (char)((b & 0xF) << 12 | (b2 & 0x3F) << 6 | (b3 & 0x3F));
            return;
        }
        throw ProtoException.createStandard();
    }
}
