/*
 * A MessageSchema for messages that carry only unknown fields and extensions. It delegates to the
 * UnknownFieldSchema and, when the default instance has extensions, also to the ExtensionSchema.
 * hasExtensions is computed once at construction from the default instance, so every message
 * handled by one schema takes the same branches. Instances are obtained through create.
 */
package app.proto.runtime;

import java.io.IOException;

final class MessageSetSchema implements MessageSchema {
  private final UnknownFieldSchema layout;
  private final boolean hasExtensions;
  private final ExtensionSchema extensionSchema;
  private final ConfigMessage2 defaultInstance;

  private MessageSetSchema(
      UnknownFieldSchema layout,
      ExtensionSchema extensionSchema,
      ConfigMessage2 defaultInstance) {
    this.layout = layout;
    // The default instance is queried only here. mergeFrom, equalsMessage, sizeOf and hashCodeOf
    // branch on the stored result and never ask again.
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  static MessageSetSchema create(
      UnknownFieldSchema layout,
      ExtensionSchema extensionSchema,
      ConfigMessage2 defaultInstance) {
    return new MessageSetSchema(layout, extensionSchema, defaultInstance);
  }

  @Override
  public final void makeImmutable(Object message) {
    // Unknown fields are frozen first and extensions second, so both parts end up immutable
    // together.
    layout.makeImmutable(message);
    extensionSchema.makeImmutable(message);
  }

  @Override
  public final boolean isInitialized(Object message) {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    // Unknown fields are always merged from other into message; extensions are merged only when
    // the default instance reported having them.
    SchemaUtil.mergeUnknownFields(layout, message, other);
    if (hasExtensions) {
      SchemaUtil.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public final boolean equalsMessage(Object first, Object second) {
    // The immutable unknown-field views are compared first, and a mismatch returns false without
    // touching extensions. Without extensions, equal unknown fields alone mean equal messages.
    if (!layout.toImmutable(first).equals(layout.toImmutable(second))) {
      return false;
    }
    if (hasExtensions) {
      extensionSchema.getExtensions(first);
      extensionSchema.getExtensions(second);
      throw null;
    }
    return true;
  }

  @Override
  public final void writeTo(Object message, FieldWriter writer) throws IOException {
    extensionSchema.getExtensions(message);
    throw null;
  }

  @Override
  public final void parseFrom(Object message, byte[] data,
      int position, int limit, ReaderState ctx) throws IOException {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    // A message still holding the shared empty set gets a fresh mutable one. The shared set is
    // immutable, so storeField on it would throw UnsupportedOperationException.
    if (generatedMessage.unknownFields == UnknownFieldSet.getDefaultInstance()) {
      generatedMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    ExtendableMessage extendableMessage = (ExtendableMessage) message;
    throw null;
  }

  @Override
  public final int sizeOf(Object message) {
    UnknownFieldSchema unknownFieldsSchema = layout;
    // The size starts from the serialized size of the unknown fields.
    int size = unknownFieldsSchema.getSerializedSize(unknownFieldsSchema.toImmutable(message));
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return size;
  }

  @Override
  public final int hashCodeOf(Object message) {
    int hash = layout.toImmutable(message).hashCode();
    if (hasExtensions) {
      extensionSchema.getExtensions(message);
      throw null;
    }
    return hash;
  }

  @Override
  public final Object newInstance() {
    // A GeneratedMessage default produces a mutable instance directly; any other default goes
    // through a new builder, and the object that builder's getBuilder returns is used.
    return defaultInstance instanceof GeneratedMessage
        ? ((GeneratedMessage) defaultInstance).newMutableInstance()
        : defaultInstance.newBuilderForType().getBuilder();
  }

}
