/*
 * Contract for an object that reports whether a flag is on.
 */
package app.proto.runtime;

public interface BooleanFlag {
    boolean isEnabled();
}
