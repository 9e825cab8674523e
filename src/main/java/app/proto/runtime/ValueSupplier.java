/*
 * Untyped source of one value, taking no arguments.
 */
package app.proto.runtime;

public interface ValueSupplier {
   Object getValue();
}
