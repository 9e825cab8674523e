/*
 * Three boolean readings of one flag snapshot, used by FeatureFlags6.
 */
package app.proto.runtime;

public interface FlagSnapshot2 {
    boolean isSet();
    boolean isOverridden();
    boolean isDefault();
}
