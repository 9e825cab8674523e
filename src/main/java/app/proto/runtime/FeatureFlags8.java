/*
 * A Provider of Flags built on SupplierUtil.memoize over a BooleanFlag4 supplier. getValue casts
 * the delegate's value to Flags. The static helpers go through the shared INSTANCE, and initialize
 * always returns true.
 */
package app.proto.runtime;

public final class FeatureFlags8 implements Provider {
    private static final FeatureFlags8 INSTANCE = new FeatureFlags8();
    private final Provider delegate = SupplierUtil.memoize(
            SupplierUtil.of(new BooleanFlag4()));

    public FeatureFlags8() {}

    public static boolean initialize() {
        INSTANCE.getValue().initialize();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override
    public final Flags getValue() {
        return (Flags) delegate.getValue();
    }

}
