/*
 * Interface for a source that reports two separate boolean states: active and valid.
 */
package app.proto.runtime;

public interface StatusSource {
  boolean isActive();

  boolean isValid();
}
