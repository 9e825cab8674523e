/*
 * Shared constants and small helpers for the runtime. It holds three Charsets looked up by name at
 * class load, an empty byte array, buffer and reader, hash helpers, null checks and byte-to-string
 * decoding. STRING_CHARSET is also what CodedOutputStream uses to size and write strings on its
 * fallback path.
 */
package app.proto.runtime;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

public final class Internal {
    /**
     * Charset.forName throws if a name is unsupported, which fails initialization of the whole
     * class.
     */
    static final Charset PRIMARY_CHARSET = Charset.forName(getPrimaryCharsetName());
    static final Charset STRING_CHARSET = Charset.forName(getStringCharsetName());
    static final Charset SECONDARY_CHARSET = Charset.forName(getSecondaryCharsetName());
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ReaderBase EMPTY_READER;

    static {
        // Reads a ReaderBase constant so that class is initialized first.
        int defaultLimit = ReaderBase.ZERO;
        // EMPTY_READER wraps no bytes and has a limit of 0 pushed. A ProtoException is rethrown
        // unchecked because a static initializer cannot throw checked exceptions.
        ByteReader br =
                new ByteReader(EMPTY_BYTES, 0, 0, false, null);
        try {
            br.pushLimit(0);
        } catch (ProtoException ex) {
            throw new IllegalArgumentException(ex);
        }
        EMPTY_READER = br;
    }

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);


    public static int hashBytesNonZero(
            byte[] bytes) {
        // Seeds the hash with the length, so {1} gives 1*31 + 1 = 32. A result of 0, such as from
        // an empty array, becomes 1, so 0 is never returned.
        int h = hashBytes(bytes.length, bytes, 0, bytes.length);
        return h != 0 ? h : 1;
    }

    // Hashes length bytes from offset.
    static int hashBytes(
            int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes are sign-extended, so 0xFF adds -1, not 255.
            h = (h * 31) + (int) bytes[i];
        }
        return h;
    }

    static Object checkNotNull(Object reference) {
        return Objects.requireNonNull(reference);
    }

    static Object checkNotNullWithMessage(Object arg, String errorMessage) {
        return Objects.requireNonNull(arg, errorMessage);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8.isValidUtf8(bytes);
    }

    public static String getPrimaryCharsetName() {
        return StringDecryptor.decrypt("5e9dcb9c0b14e7f0a21b0b1b2713c070", "c8281e9fd6252883");
    }
    public static int hashBoolean(boolean v) {
        // Same constants as Boolean.hashCode.
        return v ? 1231 : 1237;
    }

    public static int hashLong(long n) {
        // Folds the high and low 32 bits together, as Long.hashCode does.
        return (int) (n ^ (n >>> 32));
    }

    public static String decodeString(byte[] bytebuffer) {
        return new String(bytebuffer, STRING_CHARSET);
    }
    public static String getSecondaryCharsetName() {
        return StringDecryptor.decrypt("67ad449fba1efe1e9e4c8d9179272f0b", "c8281e9fd6252883");
    }

    public static String getStringCharsetName() {
        return StringDecryptor.decrypt("7e23a5bae88e7975623d00772bc24cc4", "c8281e9fd6252883");
    }
}
