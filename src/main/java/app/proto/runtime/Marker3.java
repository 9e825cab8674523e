/*
 * Marker interface with no members.
 */
package app.proto.runtime;

public interface Marker3 {
}
