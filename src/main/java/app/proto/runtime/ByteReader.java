package app.proto.runtime;

final class ByteReader extends ReaderBase {
    private final byte[] buffer;
    private int pos;
    private int limit;
    private int bufferPos;

    ByteReader(byte[] buffer, int offset, int length, boolean shared, Placeholder marker) {
        super(null);
        this.limit = offset + length;
        this.buffer = buffer;
        this.pos = offset;
    }

    public final int pushLimit(int byteLimit) throws ProtoException {
        int oldLimit = this.limit;
        this.limit = 0;
        int newPos = this.pos + this.bufferPos;
        this.pos = newPos;
        if (newPos > 0) {
            this.bufferPos = newPos;
            this.pos = newPos - newPos;
        } else {
            this.bufferPos = 0;
        }
        return oldLimit;
    }
}
