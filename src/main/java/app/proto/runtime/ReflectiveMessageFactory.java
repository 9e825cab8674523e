/*
 * Builds a MessageSchema for a message class. The constructor combines ReflectiveSchemaFactory
 * with a second registry that is loaded by reflection, or a shared fallback if loading fails.
 * lookup gets the message's info from that combined registry, then chooses helper sets from two
 * facts: whether the class is a GeneratedMessage, and whether the info reports syntax code 1.
 */
package app.proto.runtime;

import java.lang.reflect.InvocationTargetException;

import obfuscation.runtime.strings.StringDecryptor;

final class ReflectiveMessageFactory implements AdapterLookup {

    private final SchemaRegistry factory;

    public ReflectiveMessageFactory() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The second registry is created reflectively, or FALLBACK_FACTORY if that fails.
        SchemaRegistry fallback;
        // Looks up the class by name and calls its static no-argument method. Any failure,
        // including a wrong return type, leaves fallback as FALLBACK_FACTORY.
        try {
            Class<?> clazz = Class.forName(getFactoryClassName());
            fallback = (SchemaRegistry) clazz.getDeclaredMethod(getFactoryMethodName()).invoke(null);
        } catch (Exception e) {
            fallback = FALLBACK_FACTORY;
        }
        // ReflectiveSchemaFactory comes first in the array, followed by fallback.
        SchemaRegistry factory = new CompositeSchemaRegistry(
                new SchemaRegistry[] {ReflectiveSchemaFactory.getInstance(), fallback});
        Internal.checkNotNullWithMessage(factory, getSchemaName());
        this.factory = factory;
    }

    /**
     * Static, so it is set when the class initializes, which happens before any constructor can
     * read it.
     */
    private static final SchemaRegistry FALLBACK_FACTORY = new UnsupportedSchemaFactory();

    private static boolean isLegacy(MessageInfoSource messageInfo) {
        // Only syntax code 1 counts as legacy; every other code takes the non-legacy branches
        // below.
        return messageInfo.getSyntaxCode() == 1;
    }

    /**
     * Builds the schema for messageType from its MessageInfoSource. Message sets are checked first and
     * ignore syntax.
     */
    @Override
    public MessageSchema lookup(Class<?> messageType) {
        // Rejects unsuitable classes before any registry lookup.
        SchemaSupport.checkMessageClass(messageType);
        MessageInfoSource messageInfo = factory.schemaFor(messageType);

        if (messageInfo.isMessageSet()) {
            // GeneratedMessage subclasses use the lite unknown-field handling and the empty loader. All
            // other classes use the legacy handling and require a loaded SchemaLoader.
            if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                return MessageSetSchema.create(
                        SchemaSupport.liteUnknownFields(),
                        SchemaLoader.getEmpty(),
                        messageInfo.getSchema());
            }
            return MessageSetSchema.create(
                    SchemaSupport.legacyUnknownFields(),
                    SchemaLoader.requireLoaded(),
                    messageInfo.getSchema());
        }

        // A GeneratedMessage uses the lite helpers. A syntax-1 message gets the empty
        // SchemaLoader; any other syntax gets null.
        if (GeneratedMessage.class.isAssignableFrom(messageType)) {
            boolean isProto2 = isLegacy(messageInfo);
            return FieldSchemaSpec.create(
                    messageType,
                    messageInfo,
                    InstanceFactories.lite(),
                    FieldAccessor.lite(),
                    SchemaSupport.liteUnknownFields(),
                    isProto2 ? SchemaLoader.getEmpty() : null,
                    MapFieldAccess.lite());
        }
        // Other classes use the full helpers. For syntax 1, the result uses legacy unknown-field
        // handling and requires a loaded SchemaLoader; otherwise it uses default handling and a
        // null loader.
        boolean isProto2 = isLegacy(messageInfo);
        return FieldSchemaSpec.create(
                messageType,
                messageInfo,
                InstanceFactories.full(),
                FieldAccessor.full(),
                isProto2 ? SchemaSupport.legacyUnknownFields() : SchemaSupport.defaultUnknownFields(),
                isProto2 ? SchemaLoader.requireLoaded() : null,
                MapFieldAccess.full());
    }

    public static String getFactoryClassName() {
        return StringDecryptor.decrypt("07c2cdc9a870f028384bb3199e6f15b644e054c4ddad81bec627bc36a7b5d980c721d6d19c550c0297626708e98d6a1938c5488913ac5036f9a5e073d38ec1c9", "56c113386069253f");
    }

    public static String getFactoryMethodName() {
        return StringDecryptor.decrypt("26473e75da84bbf4111bb59a82298ba0", "56c113386069253f");
    }

    public static String getSchemaName() {
        return StringDecryptor.decrypt("b79c78adcb6c7b31ab5de45411aa053cdf2f862817e1a295e78e882a3f33a0de", "56c113386069253f");
    }
}
