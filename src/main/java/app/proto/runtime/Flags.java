package app.proto.runtime;

/**
 * Flag set behind FeatureFlags8: initialize touches the set, isEnabled reads its flag.
 */
public interface Flags {
    boolean initialize();

    boolean isEnabled();
}
