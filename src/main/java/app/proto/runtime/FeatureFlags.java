/*
 * Declares five boolean flag queries; none of them is implemented here.
 */
package app.proto.runtime;

public interface FeatureFlags {

    boolean alwaysTrue();

    boolean isFirstFlagEnabled();

    boolean isSecondFlagEnabled();

    boolean isThirdFlagEnabled();

    boolean isFourthFlagEnabled();
}
