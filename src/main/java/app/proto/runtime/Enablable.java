/*
 * Declares a single query for whether something is enabled.
 */
package app.proto.runtime;

public interface Enablable {
    boolean isEnabled();
}
