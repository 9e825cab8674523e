/*
 * Supplies a FlagSnapshot2 from a FeatureFlags7 source wrapped by SupplierUtil.memoize. The static
 * helpers read that snapshot through one shared instance.
 */
package app.proto.runtime;

public final class FeatureFlags6 implements Provider {

    private static final FeatureFlags6 INSTANCE = new FeatureFlags6();
    private final Provider flagsSource;

    public FeatureFlags6() {
        Provider baseSupplier = SupplierUtil.of(new FeatureFlags7());
        this.flagsSource = SupplierUtil.memoize(baseSupplier);
    }

    public static boolean enableFlag() {
        INSTANCE.getValue().isSet();
        return true;
    }

    public static boolean isFlagOn() {
        return INSTANCE.getValue().isOverridden();
    }

    public static boolean isFlagSet() {
        return INSTANCE.getValue().isDefault();
    }

    @Override
    public final FlagSnapshot2 getValue() {
        // The cast assumes the wrapped supplier yields a FlagSnapshot2.
        return (FlagSnapshot2) this.flagsSource.getValue();
    }
}
