package app.proto.runtime;

/**
 * Flag set behind AvailabilityGate.
 */
public interface Condition {
    boolean isEnabledCheck();

    boolean isConfigured();
}
