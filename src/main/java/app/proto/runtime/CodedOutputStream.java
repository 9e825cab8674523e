/*
 * Base for protobuf-style wire writers. Its static helpers compute how many bytes a tag, varint,
 * string, byte sequence or nested message will take, and subclasses supply the abstract write
 * methods. For length-delimited values the helpers add a varint length prefix to the body size.
 * wrap returns a ByteArrayWriter over a whole array, and checkNoSpaceLeft lets a caller confirm
 * that the writes filled it exactly. writeStringFallback is the shared path after a
 * Utf8EncodeException: it logs a warning, writes a length prefix and the STRING_CHARSET bytes, and
 * turns an IndexOutOfBoundsException into OutOfSpaceException.
 */
package app.proto.runtime;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import obfuscation.runtime.strings.StringDecryptor;

public abstract class CodedOutputStream extends ByteOutput {
    private static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());
    /**
     * Read once when the class initializes, and isDebug returns this cached value instead of
     * asking MemoryAccessor again.
     */
    private static final boolean DEBUG = MemoryAccessor.isAvailable();
    /**
     * Each of these four accessors rebuilds its string through StringDecryptor.decrypt on every
     * call; the first two and the warning message feed the logp call in writeStringFallback.
     */
    public static String getSourceClass() {
        return StringDecryptor.decrypt("c51582f3fe09438aff33bba416fd35ff52471eb5fd6004f128472ac5c640896d418aaffba7e10503a3f135ab4a335a95", "7d7a85ffafc315d8");
    }
    public static String getSourceMethod() {
        return StringDecryptor.decrypt("e652051d6b5731787435f122b597cc0e8e8fc175f09b491dee16b40ce492a6f3", "7d7a85ffafc315d8");
    }
    public static String getFallbackWarningMessage() {
        return StringDecryptor.decrypt("001f562d5e4880dfd0bab5c44c33f2bbaeb648868b317fb07b311989f023a5e3eec2937723a114e0f4338f065451c2f8c7479df54e2a1289a53d45f71dda35087cfffa49c438cb74abd57af374ad13dada5de93472ed1cb91d5a546466fefe54", "7d7a85ffafc315d8");
    }
    public static String getSpaceLeftErrorMessage() {
        return StringDecryptor.decrypt("edf274d2d258062598ffdaa9fd2a4fcfbf81935c1e6c12172a8515c3216bc36e2d130c4c1cab929642ff54443f1270aa", "7d7a85ffafc315d8");
    }
    /**
     * The tag is the field number shifted left by three with the low bits zero, so field 16 gives
     * 128, which needs 2 varint bytes.
     */
    public static int computeTagSize(int fieldNumber) {
        return computeVarintSize(fieldNumber << 3);
    }
    /**
     * Body size plus its varint prefix, so a 200-byte body costs 2 + 200 = 202.
     */
    public static int computeMessageSize(ConfigMessage2 message) {
        int bodySize = message.getSerializedSize();
        return computeVarintSize(bodySize) + bodySize;
    }
    /**
     * Like computeMessageSize but uses the schema-aware getSerializedSize, so message must be an
     * AbstractMessage or the cast throws ClassCastException.
     */
    static int computeSchemaMessageSize(ConfigMessage2 message, MessageSchema schema) {
        int bodySize = ((AbstractMessage) message).getSerializedSize(schema);
        return computeVarintSize(bodySize) + bodySize;
    }
    /**
     * Uses the UTF-8 length when Utf8.encodedLength succeeds; on Utf8EncodeException it counts the
     * STRING_CHARSET bytes instead, the same encoding writeStringFallback writes.
     */
    public static int computeStringSizeNoTag(String value) {
        int length;
        try {
            length = Utf8.encodedLength(value);
        } catch (Utf8EncodeException e) {
            length = value.getBytes(Internal.STRING_CHARSET).length;
        }
        return computeVarintSize(length) + length;
    }
    public static int computeBytesSizeNoTag(ByteSequence value) {
        int size = value.size();
        return computeVarintSize(size) + size;
    }
    /**
     * Two tags of equal size surround the body with no length prefix, so field 1 with a 10-byte
     * body gives 1 + 1 + 10 = 12.
     */
    @Deprecated
    static int computeGroupSize(int fieldNumber, ConfigMessage2 message, MessageSchema schema) {
        int tagSize = computeVarintSize(fieldNumber << 3);
        return tagSize + tagSize + ((AbstractMessage) message).getSerializedSize(schema);
    }
    /**
     * Non-negative values take their minimal varint size, so 300 takes 2 bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return computeVarintSize(value);
        }
        // Negative values are sign-extended to ten bytes.
        return 10;
    }
    static boolean isDebug() {
        return DEBUG;
    }
    public abstract int spaceLeft();
    FieldWriter writer;
    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;
    public abstract void writeBytes(int fieldNumber, ByteSequence value) throws IOException;
    /**
     * The writer covers the entire array, from offset 0 to its length.
     */
    public static CodedOutputStream wrap(byte[] buffer) {
        return new ByteArrayWriter(buffer, 0, buffer.length);
    }
    public final void checkNoSpaceLeft() {
        // Throws IllegalStateException unless exactly zero bytes remain, so a partly filled buffer
        // counts as an error.
        if (spaceLeft() != 0) {
            throw new IllegalStateException(getSpaceLeftErrorMessage());
        }
    }
    final void writeStringFallback(String value, Utf8EncodeException cause) throws IOException {
        // The caught Utf8EncodeException is attached to the WARNING record, and the value is still
        // written afterwards.
        LOGGER.logp(Level.WARNING, getSourceClass(), getSourceMethod(), getFallbackWarningMessage(), cause);
        // Writes the charset-encoded bytes with a length prefix.
        byte[] bytes = value.getBytes(Internal.STRING_CHARSET);
        try {
            int length = bytes.length;
            writeLengthNoTag(length);
            writeRawBytes(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException from either write is rethrown wrapped in
            // OutOfSpaceException, so callers see one exception type for running out of room.
            throw new OutOfSpaceException(e);
        }
    }
    private CodedOutputStream() {
    }
    /**
     * Subclasses outside this class must use this package-private constructor, because the
     * no-argument one is private.
     */
    CodedOutputStream(ConstructorAccess access) {
    }
    /**
     * Counts 7-bit groups: each test masks off the low 7, 14, 21 or 28 bits and checks whether
     * anything remains. So 127 → 1, 128 → 2 and 16384 → 3. A negative int has its top bit set and
     * falls through to 5.
     */
    public static int computeVarintSize(int value) {
        if ((value & (0xFFFFFFFF << 7)) == 0) {
            return 1;
        }
        if ((value & (0xFFFFFFFF << 14)) == 0) {
            return 2;
        }
        if ((value & (0xFFFFFFFF << 21)) == 0) {
            return 3;
        }
        if ((value & (0xFFFFFFFF << 28)) == 0) {
            return 4;
        }
        return 5;
    }
    public static int computeVarint64Size(long value) {
        // Values 0 to 127 fit in one byte.
        if ((value & (0xFFFFFFFFFFFFFFFFL << 7)) == 0) {
            return 1;
        }
        // A negative long has bit 63 set, so all ten 7-bit groups are needed.
        if (value < 0) {
            return 10;
        }
        // Bisects from a base of 2: it adds 4 and shifts by 28 if bits 35 and up are set, then
        // adds 2 and shifts by 14 if bits 21 and up remain, then adds 1 if bits 14 and up remain.
        // For 2^35 this gives 6 and a shift leaves 128, so no further test adds, and the result is
        // 6. 300 stays at 2.
        int bytesNeeded = 2;
        if ((value & (0xFFFFFFFFFFFFFFFFL << 35)) != 0) {
            bytesNeeded += 4;
            value >>>= 28;
        }
        if ((value & (0xFFFFFFFFFFFFFFFFL << 21)) != 0) {
            bytesNeeded += 2;
            value >>>= 14;
        }
        if ((value & (0xFFFFFFFFFFFFFFFFL << 14)) != 0) {
            bytesNeeded += 1;
        }
        return bytesNeeded;
    }
    public abstract void writeByte(byte value) throws IOException;
    public abstract void writeInt32(int fieldNumber, int value) throws IOException;
    public abstract void writeInt32NoTag(int value) throws IOException;
    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;
    public abstract void writeUInt64NoTag(long value) throws IOException;
    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;
    public abstract void writeFixed32NoTag(int value) throws IOException;
    public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;
    public abstract void writeString(int fieldNumber, String value) throws IOException;
    public abstract void writeEnum(int fieldNumber, int value) throws IOException;
    public abstract void writeSInt32(int fieldNumber, int value) throws IOException;
    /**
     * writeStringFallback uses this to emit the length prefix before the raw bytes.
     */
    public abstract void writeLengthNoTag(int value) throws IOException;
    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;
    public abstract void writeFixed64NoTag(long value) throws IOException;
}
