/*
 * Looks up message schemas by class, with a separate check for whether a schema exists.
 */
package app.proto.runtime;

interface SchemaRegistry {

    MessageInfoSource schemaFor(Class type);

    boolean hasSchema(Class type);
}
