package app.proto.runtime;

final class ByteReader extends ReaderBase {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int bufferPos;
    private final int startPos;
    private int currentLimit = Integer.MAX_VALUE;

    ByteReader(byte[] buffer, int offset, int length, boolean shared, Placeholder marker) {
        super(null);
        this.limit = offset + length;
        this.buffer = buffer;
        this.pos = offset;
        this.startPos = offset;
    }

    public final int pushLimit(int byteLimit) throws ProtoException {
        // The new limit counts from the start of the input; bufferPos holds the bytes cut off
        // the buffer end by the previous limit.
        int oldLimit = this.currentLimit;
        this.currentLimit = byteLimit + this.pos - this.startPos;
        int newLimit = this.limit + this.bufferPos;
        this.limit = newLimit;
        int bufferEnd = newLimit - this.startPos;
        if (bufferEnd > this.currentLimit) {
            this.bufferPos = bufferEnd - this.currentLimit;
            this.limit = newLimit - this.bufferPos;
        } else {
            this.bufferPos = 0;
        }
        return oldLimit;
    }
}
