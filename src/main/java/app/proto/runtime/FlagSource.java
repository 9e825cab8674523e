package app.proto.runtime;

/**
 * Flag set behind FeatureGate.
 */
public interface FlagSource {
    boolean isEnabled();
}
