package app.proto.runtime;

public interface FeatureFlags {

    boolean isFirstEnabled();

    boolean isSecondEnabled();
}
