/*
 * Package-private final class with no fields, methods or behavior.
 */
package app.proto.runtime;

final class EmptyHolder4 {
}
