package app.proto.runtime;

import java.util.Map;

/**
 * Merge steps shared by the schemas.
 */
final class SchemaUtil {
    private SchemaUtil() {
    }

    static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        schema.mergeFrom(message, other);
    }

    /** Copies every extension set on other into message. */
    static void mergeExtensions(ExtensionSchema extensions, Object message, Object other) {
        FieldSet theirs = extensions.getExtensions(other);
        FieldSet mine = extensions.getExtensions(message);
        for (Object entry : theirs.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            mine.setField((ComparableEntry) field.getKey(), field.getValue());
        }
    }
}
