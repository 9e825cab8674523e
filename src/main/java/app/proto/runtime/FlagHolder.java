/*
 * Supplies a StatusSource from a single static instance whose provider wraps FlagHolder2 with
 * SupplierUtil.of and then memoize. Both static helpers read through that provider.
 */
package app.proto.runtime;

public final class FlagHolder implements Provider {
    private static final FlagHolder INSTANCE = new FlagHolder();
    private final Provider provider;

    public FlagHolder() {
        Provider provider = SupplierUtil.of(new FlagHolder2());
        provider = SupplierUtil.memoize(provider);
        this.provider = provider;
    }
    @Override
    public final StatusSource getValue() {
        return (StatusSource) provider.getValue();
    }
    public static boolean ensureAvailable() {
        // The result of isActive is discarded, so this returns true whenever the call does not
        // throw.
        INSTANCE.getValue().isActive();
        return true;
    }
    public static boolean isFeatureEnabled() {
        return INSTANCE.getValue().isValid();
    }
}
