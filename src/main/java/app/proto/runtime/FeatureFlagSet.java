package app.proto.runtime;

/**
 * Flag set behind SettingsProvider2.
 */
public interface FeatureFlagSet {
    boolean isEnabled();

    boolean isBetaEnabled();

    boolean isGammaEnabled();

    boolean isDeltaEnabled();
}
