// Stand-in for the message runtime's reflective field schema (the core that lays out a message's
// fields from its message info and reads and writes them), which this tree lacks: only reader
// fragments of it exist. It builds no schema, so asking for one fails.
package app.proto.runtime;

final class FieldSchemaSpec {
    private FieldSchemaSpec() {
    }

    static MessageSchema create(Class type, MessageInfoSource info, InstanceFactories instances, FieldAccessor lists,
            UnknownFieldSchema unknownFields, ExtensionSchema extensions, MapFieldAccess maps) {
        throw new IllegalStateException("No field schema for " + type.getName() + " in this build");
    }
}
