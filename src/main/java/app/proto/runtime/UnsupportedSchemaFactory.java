/*
 * Registry that claims no classes: hasSchema returns false for every class, and schemaFor throws
 * IllegalStateException for any request, so callers need hasSchema to avoid the throw.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class UnsupportedSchemaFactory implements SchemaRegistry {
    @Override
    public final MessageInfoSource schemaFor(Class cls) {
        throw new IllegalStateException(decodeKey1());
    }

    public static String decodeKey1() {
        return StringDecryptor.decrypt("8e9925752d2bff131b263cb134895fd0feda530ebbe3448380337c13a6bc06dd", "41a6b419a3af34e4");
    }

    @Override
    public final boolean hasSchema(Class cls) {
        return false;
    }
}
