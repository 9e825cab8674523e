/*
 * Exposes a static isEnabled check through an eagerly created instance whose provider wraps a new
 * FeatureFlags5 via SupplierUtil.of and memoize, casting results to FlagSource.
 */
package app.proto.runtime;

// Convenience façade for global availability checks
public final class FeatureGate implements Provider {

    private static final FeatureGate instance = new FeatureGate();

    private final Provider provider;
    public FeatureGate() {
        Provider supplier = SupplierUtil.of(new FeatureFlags5());

        provider = SupplierUtil.memoize(supplier);
    }

    public static boolean isEnabled() {
        return instance.getValue().isEnabled();
    }

    @Override
    public FlagSource getValue() {
        return (FlagSource) provider.getValue();
    }
}
