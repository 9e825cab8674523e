/*
 * Callback interface with one method, isEnabled, answering yes or no.
 */
package app.proto.runtime;

public interface FeatureCheck {
   boolean isEnabled();
}
