/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package app.proto.runtime;

public final class UtilityHolder {
}
