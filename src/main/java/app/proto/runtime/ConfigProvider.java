/*
 * Provider of a FeatureCheck that wraps a BooleanFlagHolder supplier passed through
 * SupplierUtil.memoize. The static isEnabled reads through one shared instance created at class
 * load.
 */
package app.proto.runtime;

public final class ConfigProvider implements Provider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    private final Provider provider;

    public ConfigProvider() {
        Provider supplier = SupplierUtil.of(new BooleanFlagHolder());
        this.provider = SupplierUtil.memoize(supplier);
    }

    public static boolean isEnabled() {
        // Goes through the class-wide INSTANCE, so every caller shares the same wrapped supplier.
        return ConfigProvider.INSTANCE.getValue().isEnabled();
    }

    @Override
    public final FeatureCheck getValue() {
        return (FeatureCheck) this.provider.getValue();
    }
}
