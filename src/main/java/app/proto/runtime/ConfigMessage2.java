package app.proto.runtime;

import java.io.IOException;

/**
 * Message contract: serialized size, unknown fields, writing and a parser.
 */
public interface ConfigMessage2 extends MessageMarker {
    MessageParser getParserForType();

    int getSerializedSize();

    ByteSequence getUnknownFields();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;
}
