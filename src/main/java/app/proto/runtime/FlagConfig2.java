/*
 * Two boolean flags, read through FlagStore's static methods.
 */
package app.proto.runtime;

public interface FlagConfig2 {
   boolean isEnabled();

   boolean isLocked();
}
