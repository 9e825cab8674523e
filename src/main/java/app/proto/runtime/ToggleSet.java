/*
 * Five boolean flags read together as one set of toggles.
 */
package app.proto.runtime;

public interface ToggleSet {
   boolean isAllowed();

   boolean isRequired();

   boolean isLocked();

   boolean isDisabled();

   boolean isTracking();
}
