/*
 * Writes protobuf-style wire data straight into a caller-supplied byte array, using a write cursor
 * that starts at zero and moves forward with every byte. Each tagged writer builds its tag as the
 * field number shifted left three bits ORed with a wire type. It writes that tag as a varint
 * through writeLengthNoTag, then passes the payload to a NoTag method. Every byte store sits
 * inside a try block, so running past the array end surfaces as OutOfSpaceException instead of a
 * raw IndexOutOfBoundsException. The cursor is the only mutable state, so calls must come in the
 * order the bytes should appear.
 */
package app.proto.runtime;

import java.io.IOException;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

final class ByteArrayWriter extends CodedOutputStream {
    private final byte[] buffer;
    /**
     * Upper bound given by the caller. The constructor checks that it lies within 0 to
     * buffer.length, and spaceLeft and the error messages use it.
     */
    private final int limit;
    /**
     * Index of the next byte to write. Writes only move it forward, except writeStringNoTag, which
     * moves it back to fill in a length prefix or to retry.
     */
    private int position;

    ByteArrayWriter(byte[] buffer, int offset, int limit) {
        super(null);
        Objects.requireNonNull(buffer, decodeWriter3());
        int length = buffer.length;
        // One sign test covers both bounds, because the OR is negative when limit is negative or
        // larger than the array. For a 10-byte array, limit 12 gives -2 | 12 < 0 and is rejected,
        // while limit 10 gives 0 | 10 and passes.
        if ((length - limit | limit) < 0) {
            throw new IllegalArgumentException(String.format(decodeWriter6(),
                    length, 0, limit));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = limit;
    }

    /**
     * Copies length bytes from the source array at offset to the cursor. The cursor advances only
     * after arraycopy succeeds, so a failed copy leaves it unchanged, and the failure is rethrown
     * with the cursor, limit and requested length.
     */
    public final void writeByteArrayChunk(byte[] buffer, int offset, int length) throws IOException {
        try {
            System.arraycopy(buffer, offset, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException exception) {
            throw new OutOfSpaceException(String.format(decodeWriter7(),
                    this.position, this.limit, length), exception);
        }
    }

    public final void writeStringNoTag(String string) throws IOException {
        int savedPosition = this.position;
        try {
            // Each UTF-16 char encodes to at most three UTF-8 bytes, so length * 3 bounds the byte
            // count. If that bound and the char count need the same varint width, the prefix width
            // is fixed before encoding. For example, 10 chars gives 30 and 10, both one byte, so
            // the fast path runs; 50 chars gives 150 (two bytes) against 50 (one byte), so the
            // else branch runs.
            int worstCaseSize = CodedOutputStream.computeVarintSize(
                    string.length() * 3);
            int actualSize = CodedOutputStream.computeVarintSize(string.length());
            if (actualSize == worstCaseSize) {
                // The length prefix size is known up front: encode in place, then write the prefix
                int startPosition = savedPosition + actualSize;
                this.position = startPosition;
                int endPosition = Utf8.encodeUtf8(string, this.buffer,
                        startPosition, this.limit - startPosition);
                this.position = savedPosition;
                // The payload size is the encoder's end index minus the reserved prefix and the
                // start. The cursor was rewound to savedPosition so that the prefix lands in the
                // gap left before the text.
                writeLengthNoTag(endPosition - savedPosition - actualSize);
                this.position = endPosition;
            } else {
                // When the width is uncertain, the exact UTF-8 length is computed first so the
                // prefix can go before the text, at the cost of scanning the string twice.
                writeLengthNoTag(Utf8.encodedLength(string));
                this.position = Utf8.encodeUtf8(string, this.buffer,
                        this.position, this.limit - this.position);
            }
        } catch (Utf8EncodeException exception) {
            // The cursor is rewound so that the fallback writes the whole field from where this
            // call began, over anything partly written.
            this.position = savedPosition;
            writeStringFallback(string, exception);
        } catch (IndexOutOfBoundsException exception) {
            throw new OutOfSpaceException(exception);
        }
    }

    @Override
    public final void writeByte(byte value) throws IOException {
        try {
            byte[] buffer = this.buffer;
            // The post-increment advances the cursor before the store, so when the store fails the
            // cursor reported in the message is already one past the failing index.
            int pos = this.position++;
            buffer[pos] = value;
        } catch (IndexOutOfBoundsException exception) {
            throw new OutOfSpaceException(String.format(decodeWriter5(),
                    this.position, this.limit, 1), exception);
        }
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        // Wire type 0: the low three bits of the tag stay clear, and the value follows as a single
        // byte, 1 or 0.
        int fieldTag = fieldNumber << 3;
        writeLengthNoTag(fieldTag);
        writeByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        // Wire type 2: the tag, then the byte count as a varint, then the bytes, which the
        // sequence writes back through this writer.
        int fieldTag = fieldNumber << 3 | 2;
        writeLengthNoTag(fieldTag);
        writeLengthNoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Wire type 5 tags a four-byte payload, which writeInt32NoTag supplies.
        int fieldTag = (fieldNumber << 3) | 5;
        writeLengthNoTag(fieldTag);
        writeInt32NoTag(value);
    }

    /**
     * Stores the int as four bytes, least significant first. For example, 0x01020304 is stored as
     * 04 03 02 01.
     */
    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        try {
            byte[] buffer = this.buffer;
            int pos = this.position++;
            buffer[pos] = (byte) (value & 255);
            pos = this.position++;
            buffer[pos] = (byte) ((value >> 8) & 255);
            pos = this.position++;
            buffer[pos] = (byte) ((value >> 16) & 255);
            pos = this.position++;
            buffer[pos] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException exception) {
            throw new OutOfSpaceException(String.format(decodeWriter4(),
                    this.position, this.limit, 1), exception);
        }
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        // Wire type 1 tags an eight-byte payload, which writeUInt64NoTag supplies.
        int fieldTag = (fieldNumber << 3) | 1;
        writeLengthNoTag(fieldTag);
        writeUInt64NoTag(value);
    }

    /**
     * Stores the long as eight bytes, least significant first. Each byte comes from shifting right
     * by a multiple of eight bits and masking to the low byte.
     */
    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        try {
            byte[] buffer = this.buffer;
            int pos = this.position++;
            buffer[pos] = (byte) ((int) value & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 8) & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 16) & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 24) & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 32) & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 40) & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 48) & 255);

            pos = this.position++;
            buffer[pos] = (byte) ((int) (value >> 56) & 255);
        } catch (IndexOutOfBoundsException exception) {
            throw new OutOfSpaceException(String.format(decodeWriter8(),
                    this.position, this.limit, 1), exception);
        }
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        int fieldTag = fieldNumber << 3;
        writeLengthNoTag(fieldTag);
        writeFixed32NoTag(value);
    }

    /**
     * Non-negative values are written as a plain varint of one to five bytes. Negative values are
     * sign-extended to long and written as a 64-bit varint of ten bytes, so -1 becomes nine 0xFF
     * bytes followed by 0x01. writeFixed32 and writeEnum both route here.
     */
    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeLengthNoTag(value);
        } else {
            writeFixed64NoTag(value);
        }
    }

    @Override
    public final void writeRawBytes(byte[] buffer, int offset, int length) throws IOException {
        writeByteArrayChunk(buffer, offset, length);
    }

    @Override
    public final void writeString(int fieldNumber, String string) throws IOException {
        int fieldTag = (fieldNumber << 3) | 2;
        writeLengthNoTag(fieldTag);
        writeStringNoTag(string);
    }

    @Override
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        int fieldTag = fieldNumber << 3;
        writeLengthNoTag(fieldTag);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // The value passes to writeLengthNoTag unchanged, so a negative int is treated as unsigned
        // and takes five bytes.
        int fieldTag = fieldNumber << 3;
        writeLengthNoTag(fieldTag);
        writeLengthNoTag(value);
    }

    @Override
    public final void writeLengthNoTag(int value) throws IOException {
        try {
            // Varint: 7 bits per byte, high bit set while more bytes follow
            while ((value & 0xFFFFFF80) != 0) {
                byte[] buffer = this.buffer;
                int pos = this.position++;
                buffer[pos] = (byte) ((value & 127) | 128);
                // The unsigned shift pulls in zeros, so a negative int ends after five bytes
                // instead of looping forever. For example, 300 writes 0xAC (44 with the
                // continuation bit set) and then 0x02.
                value >>>= 7;
            }

            byte[] buffer = this.buffer;
            int pos = this.position++;
            buffer[pos] = (byte) value;
        } catch (IndexOutOfBoundsException exception) {
            throw new OutOfSpaceException(String.format(decodeWriter1(),
                    this.position, this.limit, 1), exception);
        }
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        int fieldTag = fieldNumber << 3;
        writeLengthNoTag(fieldTag);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        // The unchecked path needs ten bytes of room, the largest size of a 64-bit varint, so it
        // stores through MemoryAccessor with no catch. Otherwise the checked loop below runs.
        if (CodedOutputStream.isDebug() && this.limit - this.position >= 10) {
            // The int mask is sign-extended to long, so it tests the same bits as ~0x7FL in the
            // checked loop.
            while ((value & 0xFFFFFF80) != 0) {
                byte[] buffer = this.buffer;
                int pos = this.position++;
                MemoryAccessor.putByte(buffer, pos, (byte) (((int) value & 127) | 128));
                value >>>= 7;
            }

            byte[] buffer = this.buffer;
            int pos = this.position++;
            MemoryAccessor.putByte(buffer, pos, (byte) value);
        } else {
            while (true) {
                try {
                    // Once only the low seven bits remain, that byte is written without the
                    // continuation bit and the method returns.
                    if ((value & ~0x7FL) == 0) {
                        byte[] buffer = this.buffer;
                        int pos = this.position++;
                        buffer[pos] = (byte) value;
                        return;
                    } else {
                        byte[] buffer = this.buffer;
                        int pos = this.position++;
                        buffer[pos] = (byte) (((int) value & 127) | 128);
                        value >>>= 7;
                    }
                } catch (IndexOutOfBoundsException exception) {
                    throw new OutOfSpaceException(String.format(decodeWriter2(),
                            this.position, this.limit, 1), exception);
                }
            }
        }
    }

    /**
     * Supplies the format text for the varint write failure, filled with the cursor, the limit and
     * 1. decodeWriter2, 4, 5, 7 and 8 pass StringDecryptor.decrypt the same two arguments.
     */
    public static String decodeWriter1() {
        return StringDecryptor.decrypt("506229225bc4e7727b2eb76606a5b22664a25f8fe83cacddc8127cf1486cf052", "74c3ba0a875d1d52");
    }

    public static String decodeWriter2() {
        return StringDecryptor.decrypt("506229225bc4e7727b2eb76606a5b22664a25f8fe83cacddc8127cf1486cf052", "74c3ba0a875d1d52");
    }

    public static String decodeWriter3() {
        return StringDecryptor.decrypt("b58298e107cdf9823ebd38d27732e589", "74c3ba0a875d1d52");
    }

    public static String decodeWriter4() {
        return StringDecryptor.decrypt("506229225bc4e7727b2eb76606a5b22664a25f8fe83cacddc8127cf1486cf052", "74c3ba0a875d1d52");
    }

    public static String decodeWriter5() {
        return StringDecryptor.decrypt("506229225bc4e7727b2eb76606a5b22664a25f8fe83cacddc8127cf1486cf052", "74c3ba0a875d1d52");
    }

    /**
     * Supplies the format text for the constructor's bounds check, which receives the array
     * length, 0 and the limit.
     */
    public static String decodeWriter6() {
        return StringDecryptor.decrypt("15e7e9f8ff10d398a0f142eb589dd0bef9ad2a02e8958347effe3bd2f33d5f32383db2e7b4a60d2aa3b3f76f7ea01d1ddec6455d27a237253cca09346209ad70", "74c3ba0a875d1d52");
    }

    public static String decodeWriter7() {
        return StringDecryptor.decrypt("506229225bc4e7727b2eb76606a5b22664a25f8fe83cacddc8127cf1486cf052", "74c3ba0a875d1d52");
    }

    public static String decodeWriter8() {
        return StringDecryptor.decrypt("506229225bc4e7727b2eb76606a5b22664a25f8fe83cacddc8127cf1486cf052", "74c3ba0a875d1d52");
    }

    @Override
    public final int spaceLeft() {
        return this.limit - this.position;
    }
}
