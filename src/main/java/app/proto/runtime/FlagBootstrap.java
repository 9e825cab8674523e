package app.proto.runtime;

public final class FlagBootstrap implements Provider {
    private static final FlagBootstrap INSTANCE = new FlagBootstrap();
    private final Provider supplier;

    public FlagBootstrap() {
        Provider delegate = SupplierUtil.of(new FlagSnapshotProvider());
        this.supplier = SupplierUtil.memoize(delegate);
    }

    /**
     * Creates and reads the shared snapshot once; the result is discarded and true is always
     * returned.
     */
    public static boolean ensureInitialized() {
        INSTANCE.get().isEnabled();
        return true;
    }

    /**
     * Reports isSet, not isEnabled.
     */
    public static boolean isEnabledLegacy() {
        return INSTANCE.get().isSet();
    }

    @Override
    public final FlagSnapshot get() {
        return (FlagSnapshot) this.supplier.get();
    }
}
