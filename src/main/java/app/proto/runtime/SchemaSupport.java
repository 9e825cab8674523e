package app.proto.runtime;

import java.io.IOException;

/**
 * Schema helpers: the message-class check and the unknown-field handling of the generated
 * messages, whose unknown fields live in GeneratedMessage.unknownFields.
 */
final class SchemaSupport {
    private static final UnknownFieldSchema LITE_UNKNOWN_FIELDS = new LiteUnknownFields();

    private SchemaSupport() {
    }

    /** Only generated messages have schemas in this build. */
    static void checkMessageClass(Class type) {
        if (!GeneratedMessage.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Message classes must extend GeneratedMessage");
        }
    }

    static UnknownFieldSchema liteUnknownFields() {
        return LITE_UNKNOWN_FIELDS;
    }

    /** Unknown-field handling of the full runtime, which this build does not contain. */
    static UnknownFieldSchema legacyUnknownFields() {
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    static UnknownFieldSchema defaultUnknownFields() {
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    private static final class LiteUnknownFields extends UnknownFieldSchema {
        private static UnknownFieldSet of(Object message) {
            return ((GeneratedMessage) message).unknownFields;
        }

        @Override
        Object merge(Object message, Object other) {
            UnknownFieldSet mine = (UnknownFieldSet) message;
            UnknownFieldSet theirs = (UnknownFieldSet) other;
            if (theirs.equals(UnknownFieldSet.getDefaultInstance())) {
                return mine;
            }
            return UnknownFieldSet.concat(mine, theirs);
        }

        @Override
        int getSize(Object fields) {
            return ((UnknownFieldSet) fields).getSerializedSize();
        }

        @Override
        int getSerializedSize(Object message) {
            return of(message).getSerializedSize();
        }

        @Override
        Object toBuilder(Object message) {
            GeneratedMessage generated = (GeneratedMessage) message;
            if (generated.unknownFields == UnknownFieldSet.getDefaultInstance()) {
                generated.unknownFields = UnknownFieldSet.newInstance();
            }
            return generated.unknownFields;
        }

        @Override
        Object toImmutable(Object fields) {
            ((UnknownFieldSet) fields).makeImmutable();
            return fields;
        }

        @Override
        void makeImmutable(Object message) {
            of(message).makeImmutable();
        }

        @Override
        void mergeFrom(Object message, Object other) {
            GeneratedMessage generated = (GeneratedMessage) message;
            generated.unknownFields = (UnknownFieldSet) merge(generated.unknownFields, of(other));
        }

        @Override
        void putVarint(Object fields, int fieldNumber, long value) {
            ((UnknownFieldSet) fields).storeField(fieldNumber << 3, value);
        }

        @Override
        void writeTo(Object message, FieldWriter writer) throws IOException {
            of(message).writeTo(writer);
        }
    }
}
