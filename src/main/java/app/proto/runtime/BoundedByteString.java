/*
 * Exposes a window of a byte array as a LiteralBytes view: offset marks where the window starts
 * and boundedLength how many bytes it holds. byteAt checks each index against the window and
 * throws ArrayIndexOutOfBoundsException with a built message. internalByteAt skips that check for
 * callers that already know the index is in range.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class BoundedByteString
extends LiteralBytes {
    private final int offset;
    private final int boundedLength;

    BoundedByteString(byte[] byArray, int n, int n2) {
        super(byArray);
        // Rejects a range outside the array up front, so byteAt only has to check
        // against boundedLength.
        ByteSequence.checkRange(n, n + n2, byArray.length);
        this.offset = n;
        this.boundedLength = n2;
    }

    /**
     * These message pieces are produced at runtime by StringDecryptor; byteAt joins them with the
     * bad index and the length.
     */
    public static String getNegativeIndexMessage() {
        return StringDecryptor.decrypt(
                "056512359ea99abc23a48f004f2e6bfc",
                "e4d06f5dded04228");
    }

    public static String getLengthMessage() {
        return StringDecryptor.decrypt("1839ae18f7ce203c3b1c410e3196aedd", "e4d06f5dded04228");
    }

    public static String getIndexPrefixMessage() {
        return StringDecryptor.decrypt(
                "b4fe008404437b758668ba4bceae9ef731971e0b4a6e4152fad79f32803615f9",
                "e4d06f5dded04228");
    }

    @Override
    public final byte byteAt(int n) {
        int n2 = this.boundedLength;
        // (boundedLength - (n + 1)) | n is negative when n < 0 or n >= boundedLength, because a
        // negative operand sets the sign bit. For example, with length 4, n = 4 gives -1 | 4 = -1
        // and is rejected, while n = 3 gives 0 | 3 = 3 and is accepted.
        if ((n2 - (n + 1) | n) >= 0) {
            return this.bytes[this.offset + n];
        }
        if (n < 0) {
            throw new ArrayIndexOutOfBoundsException(BoundedByteString.getNegativeIndexMessage() + n);
        }
        throw new ArrayIndexOutOfBoundsException(BoundedByteString.getIndexPrefixMessage() + n + BoundedByteString.getLengthMessage() + n2);
    }

    @Override
    final byte internalByteAt(int n) {
        // Only the array's own bounds apply here, so callers must pass 0 <= n < size().
        return this.bytes[this.offset + n];
    }

    @Override
    public final int size() {
        return this.boundedLength;
    }

    @Override
    protected final int getOffset() {
        return this.offset;
    }
}
