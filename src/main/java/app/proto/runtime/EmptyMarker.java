/*
 * Declares an empty final class with no state or behaviour.
 */
package app.proto.runtime;

final class EmptyMarker {
}
