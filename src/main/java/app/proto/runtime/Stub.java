/*
 * Empty final class with no fields or methods.
 */
package app.proto.runtime;

public final class Stub {}
