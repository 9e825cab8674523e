/*
 * Declares a message that exposes a ConfigMessage2 builder and parses new instances from bytes,
 * optionally with an extension registry.
 */
package app.proto.runtime;

public interface MessageParser extends Cloneable, MessageMarker {
    ConfigMessage2 getBuilder();

    MessageParser parseFrom(byte[] bArr) throws ProtoException;

    MessageParser parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws ProtoException;

}
