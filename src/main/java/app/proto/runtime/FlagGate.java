/*
 * Gives static access to a FeatureSwitch. The switch is a DefaultFeatureSwitch created in the
 * constructor and wrapped with SupplierUtil.of and then SupplierUtil.memoize, and isEnabled asks
 * the shared INSTANCE whether it is active.
 */
package app.proto.runtime;

public final class FlagGate implements Provider {

    private final Provider provider;

    public static boolean isEnabled() {
        return INSTANCE.getValue().isActive();
    }

    private static final FlagGate INSTANCE = new FlagGate();

    public FlagGate() {
        this.provider = SupplierUtil.memoize(SupplierUtil.of(new DefaultFeatureSwitch()));
    }

    @Override
    public final FeatureSwitch getValue() {
        // The cast relies on the wrapped provider yielding the DefaultFeatureSwitch it was built
        // from.
        return (FeatureSwitch) this.provider.getValue();
    }
}
