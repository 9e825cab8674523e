/*
 * Empty final class with no members or behavior.
 */
package app.proto.runtime;

public final class Placeholder2 {}
