/*
 * Shares one lazily computed BooleanFlag. The constructor memoizes a supplier of a
 * DebugBooleanFlag, and isReady reports whether the shared instance's flag is enabled.
 */
package app.proto.runtime;

public final class ProviderHolder implements Provider<BooleanFlag> {
    private static final ProviderHolder INSTANCE = new ProviderHolder();
    private final Provider<BooleanFlag> provider;

    public ProviderHolder() {
        Provider asSupplier = SupplierUtil.of(new DebugBooleanFlag());
        this.provider = SupplierUtil.memoize(asSupplier);
    }

    public static boolean isReady() {
        return INSTANCE.getValue().isEnabled();
    }

    @Override // app.proto.runtime.Provider
    public final BooleanFlag getValue() {
        return this.provider.getValue();
    }
}
