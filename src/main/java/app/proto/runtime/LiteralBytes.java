/*
 * Holds a byte array as a ByteSequence. Byte reads, hashing, slicing, writing, UTF-8 checks and
 * decoding are all positioned relative to getOffset(), which is 0 here and can be overridden.
 * substring shares the same array through BoundedByteString rather than copying it. equals returns
 * early on identity, type and size, and passes non-LiteralBytes sequences to their own equals. It
 * uses computed hashes to reject a mismatch before comparing bytes.
 */
package app.proto.runtime;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

class LiteralBytes extends ByteSequenceBase {
    /**
     * Checked non-null in the constructor and stored as given, so later writes to the caller's
     * array show through this object.
     */
    protected final byte[] bytes;

    LiteralBytes(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof LiteralBytes)) {
            // Swapping the receiver lets the other ByteSequence type decide how it compares with a
            // literal array.
            return obj.equals(this);
        }
        LiteralBytes literalBytes = (LiteralBytes) obj;
        int hash = getHash();
        int hash2 = literalBytes.getHash();
        // A zero hash means it has not been computed yet
        if (hash == 0 || hash2 == 0 || hash == hash2) {
            int size = size();
            if (size > literalBytes.size()) {
                int size2 = size();
                String str = decodeKey3() + size + size2;
                throw new IllegalArgumentException(str);
            } else if (size > literalBytes.size()) {
                int size3 = literalBytes.size();
                String str2 = decodeKey1() + size + decodeKey2() + size3;
                throw new IllegalArgumentException(str2);
            } else {
                byte[] bArr = this.bytes;
                byte[] bArr2 = literalBytes.bytes;
                int i3 = getOffset();
                int i4 = literalBytes.getOffset();
                // Compares bytes from each offset and stops at the first mismatch.
                // Sizes were already checked equal.
                while (true) {
                    // The end bound is this object's offset plus size, and i4 advances in step
                    // with i3, so both sides cover size bytes; e.g. offsets 0 and 3 with size 4
                    // compare this[0..3] against other[3..6].
                    if (i3 >= getOffset() + size) {
                        z = true;
                        break;
                    } else if (bArr[i3] != bArr2[i4]) {
                        break;
                    } else {
                        i3++;
                        i4++;
                    }
                }
                return z;
            }
        } else {
            return false;
        }
    }

    public static String decodeKey1() {
        return StringDecryptor.decrypt("765dbac51eaa31e3076f93f0522f76a6dd320ffe317dab9a265296ebac503445", "a3585b09934293ea");
    }

    public static String decodeKey2() {
        return StringDecryptor.decrypt("ca1a95e3263c63051470116be684302c", "a3585b09934293ea");
    }

    public static String decodeKey3() {
        return StringDecryptor.decrypt("387c8e3a3177eb332d502515091b5a114ddb32a94b5ff7573512610a1569a194", "a3585b09934293ea");
    }

    @Override
    protected final int partialHash(int h, int offset, int length) {
        // Folds length bytes, starting at offset shifted by getOffset(), into the running hash h,
        // so a subclass with a nonzero offset hashes its own window.
        return Internal.hashBytes(h, this.bytes, getOffset() + offset, length);
    }

    @Override
    public final ByteSequence substring(int i, int j) {
        // The result is used as the slice length; a length of 0 returns the shared EMPTY instead
        // of a new view.
        int checkRange = ByteSequence.checkRange(i, j, size());
        if (checkRange == 0) {
            return ByteSequence.EMPTY;
        }
        return new BoundedByteString(this.bytes, getOffset() + i, checkRange);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /**
     * Writes the whole range in one chunk; the cast means output must be a ByteArrayWriter, or a
     * ClassCastException is thrown.
     */
    @Override
    final void writeTo(ByteOutput output) throws IOException {
        ((ByteArrayWriter) output).writeByteArrayChunk(this.bytes, getOffset(), size());
    }

    @Override
    public final boolean isValid() {
        byte[] bArr = this.bytes;
        int size = size();
        // Checks the bytes in range as UTF-8.
        return Utf8.isValidUtf8Range(bArr, getOffset(), getOffset() + size);
    }

    @Override
    protected final String decodeWith(Charset charset) {
        // Decodes exactly size() bytes from getOffset(), so the string covers the same bytes that
        // byteAt and size describe.
        return new String(this.bytes, getOffset(), size(), charset);
    }

    /**
     * Start of this object's data in the array; every range-based method adds it, so a subclass
     * viewing part of an array changes where all of them read.
     */
    protected int getOffset() {
        return 0;
    }

    @Override
    byte internalByteAt(int index) {
        return this.bytes[index];
    }
}
