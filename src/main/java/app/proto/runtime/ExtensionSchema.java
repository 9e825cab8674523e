package app.proto.runtime;

/**
 * Turns objects into FieldSet results; accepts tests a ConfigMessage2.
 */
abstract class ExtensionSchema {
    abstract FieldSet createResult(Object obj);

    abstract void process(Object obj);

    abstract boolean accepts(ConfigMessage2 configMessage2);
}
