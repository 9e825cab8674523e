/*
 * Empty package-private final class with no fields or methods.
 */
package app.proto.runtime;

final class UnusedHolder {
}
