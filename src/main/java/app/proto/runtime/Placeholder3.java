/*
 * Marker interface that declares no methods.
 */
package app.proto.runtime;

public interface Placeholder3 {
}
