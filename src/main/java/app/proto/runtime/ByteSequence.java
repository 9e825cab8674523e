package app.proto.runtime;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Immutable sequence of bytes, used for bytes fields and unknown-field data. The hash code is
 * computed once and cached; 0 means not computed yet.
 */
public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new LiteralBytes(new byte[0]);

    private int hash = 0;

    ByteSequence() {
    }

    /** The bytes of the string's UTF-8 encoding. */
    public static ByteSequence fromString(String text) {
        return new LiteralBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Checks 0 <= start <= end <= size and returns the length end - start.
     */
    static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public abstract byte byteAt(int index);

    /** Like byteAt, without the bounds check. */
    abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract ByteSequence substring(int start, int end);

    abstract void writeTo(ByteOutput output) throws IOException;

    /** Whether the bytes are well-formed UTF-8. */
    public abstract boolean isValid();

    protected abstract String decodeWith(Charset charset);

    protected abstract int partialHash(int h, int offset, int length);

    public final String toStringUtf8() {
        return size() == 0 ? "" : decodeWith(StandardCharsets.UTF_8);
    }

    /** The cached hash code, or 0 while it has not been computed. */
    protected final int getHash() {
        return hash;
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
