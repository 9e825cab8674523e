/*
 * Public class with no fields, constructors or methods of its own.
 */
package app.proto.runtime;

public class ByteOutput {
}
