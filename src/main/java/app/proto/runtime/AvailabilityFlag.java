/*
 * Declares a single query, isAvailable, that implementers answer with a boolean.
 */
package app.proto.runtime;

public interface AvailabilityFlag {
    public boolean isAvailable();
}
