/*
 * Single-method interface that reports whether something is enabled through isEnabled.
 */
package app.proto.runtime;

public interface BooleanFlag2 {
    boolean isEnabled();
}
