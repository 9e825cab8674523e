package app.proto.runtime;

import java.io.IOException;

/**
 * Message contract: serialized size, unknown fields, writing and a new builder.
 */
public interface ConfigMessage2 extends MessageMarker {
    MessageParser newBuilderForType();

    int getSerializedSize();

    ByteSequence getUnknownFields();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;
}
