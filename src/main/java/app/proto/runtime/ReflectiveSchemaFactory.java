/*
 * Serves one shared SchemaRegistry. hasSchema accepts any class assignable to GeneratedMessage.
 * schemaFor rejects other classes with an IllegalArgumentException; otherwise it asks the class's
 * registered default instance for its message info through dynamicMethod(3, null, null). Any
 * exception from that lookup is wrapped in a RuntimeException that keeps the cause and names the
 * class.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Singleton registry that serves only GeneratedMessage subclasses.
 */
final class ReflectiveSchemaFactory implements SchemaRegistry {
    private static final ReflectiveSchemaFactory INSTANCE = new ReflectiveSchemaFactory();

    private ReflectiveSchemaFactory() {
    }

    public static String decodeKey1() {
        return StringDecryptor.decrypt("14f08ed376d208fda7e309d2c73af032c9a3936e771c90f483cb3a4814e32f1a", "a7701613710483a3");
    }

    public static String decodeKey2() {
        return StringDecryptor.decrypt("f070e55324c7ba286587ee376b32a8ffc9199ed18a831d4d2e0994c2a3f399c5", "a7701613710483a3");
    }

    @Override
    public final MessageInfoSource schemaFor(Class cls) {
        if (!GeneratedMessage.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            String concat = decodeKey1().concat(name);
            throw new IllegalArgumentException(concat);
        }
        try {
            // Code 3 maps to the message-info case in ProfileMessage (method - 1 == 2). Any
            // exception on the way, including a failed cast to MessageInfoSource, is wrapped
            // below.
            return (MessageInfoSource) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name2 = cls.getName();
            String concat2 = decodeKey2().concat(name2);
            throw new RuntimeException(concat2, e);
        }
    }

    @Override
    public final boolean hasSchema(Class cls) {
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    public static ReflectiveSchemaFactory getInstance() {
        return INSTANCE;
    }
}
