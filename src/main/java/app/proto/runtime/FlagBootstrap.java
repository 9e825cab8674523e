/*
 * Supplies a FlagSnapshot from an ExperimentFlags object through a memoized Provider held by one
 * shared instance. The static methods query that snapshot.
 */
package app.proto.runtime;

public final class FlagBootstrap implements Provider {
    private static final FlagBootstrap INSTANCE = new FlagBootstrap();
    private final Provider supplier;

    public FlagBootstrap() {
        Provider delegate = SupplierUtil.of(new ExperimentFlags());
        this.supplier = SupplierUtil.memoize(delegate);
    }

    public static boolean ensureInitialized() {
        // The result is discarded: the call only forces the snapshot to be fetched and queried,
        // and the method always returns true.
        INSTANCE.getValue().isEnabled();
        return true;
    }

    public static boolean isEnabledLegacy() {
        return INSTANCE.getValue().isSet();
    }

    @Override
    public final FlagSnapshot getValue() {
        return (FlagSnapshot) this.supplier.getValue();
    }
}
