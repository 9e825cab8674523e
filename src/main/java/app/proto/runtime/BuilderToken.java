/*
 * Empty package-private marker class; ListBuilder has a constructor that takes one.
 */
package app.proto.runtime;

final class BuilderToken {}
