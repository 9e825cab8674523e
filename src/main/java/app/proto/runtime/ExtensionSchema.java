package app.proto.runtime;

/**
 * Reads and freezes a message's extension FieldSet; hasExtensions tests a ConfigMessage2.
 */
abstract class ExtensionSchema {
    abstract FieldSet getExtensions(Object obj);

    abstract void makeImmutable(Object obj);

    abstract boolean hasExtensions(ConfigMessage2 configMessage2);
}
