/*
 * An empty class with no fields or methods, so it carries no state or behaviour.
 */
package app.proto.runtime;

public class Marker4 {}
