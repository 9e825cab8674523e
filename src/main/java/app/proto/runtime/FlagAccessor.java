/*
 * Supplies an AvailabilityFlag from a ConfigFlag through a memoized Provider. A static isEnabled
 * reads availability from one shared instance.
 */
package app.proto.runtime;

public final class FlagAccessor implements Provider {
    /**
     * Created when the class loads and used by isEnabled.
     */
    private static final FlagAccessor INSTANCE = new FlagAccessor();
    private final Provider supplier;

    public FlagAccessor() {
        Provider delegate = SupplierUtil.of(new ConfigFlag());
        this.supplier = SupplierUtil.memoize(delegate);
    }

    public static boolean isEnabled() {
        return INSTANCE.getValue().isAvailable();
    }

    @Override
    public final AvailabilityFlag getValue() {
        // The cast assumes the wrapped ConfigFlag is an AvailabilityFlag.
        return (AvailabilityFlag) this.supplier.getValue();
    }
}
