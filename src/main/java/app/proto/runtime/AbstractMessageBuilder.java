/*
 * Adapts whole-array parsing to range parsing. Both final parseFrom overloads pass the full array,
 * offset 0 and data.length to the matching abstract parsePartialFrom, so subclasses implement only
 * the range versions, with or without an extension registry.
 */
package app.proto.runtime;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
   implements MessageParser {
   public abstract AbstractMessageBuilder parsePartialFrom(byte[] data, int offset, int length) throws ProtoException;

   @Override
   public final MessageParser parseFrom(byte[] data) throws ProtoException {
      // A null array throws here when data.length is read.
      return this.parsePartialFrom(data, 0, data.length);
   }

   @Override
   public final MessageParser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws ProtoException {
      return this.parsePartialFrom(data, 0, data.length, extensionRegistry);
   }

   public abstract AbstractMessageBuilder parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws ProtoException;
}
