/*
 * Gives a process-wide Condition that is built lazily from DefaultFlags and then cached by a
 * memoizing supplier.
 */
package app.proto.runtime;

public final class AvailabilityGate implements Provider {
    private static final AvailabilityGate INSTANCE;

    private final Provider delegate;

    public AvailabilityGate() {
        Provider supplier = SupplierUtil.of(new DefaultFlags());
        // Memoizing means DefaultFlags is turned into a Condition once, and later getValue calls
        // reuse that result.
        delegate = SupplierUtil.memoize(supplier);
    }

    public static boolean initialize() {
        // Forces the condition to load and runs its check; the check's result is discarded and
        // true is always returned.
        INSTANCE.getValue().isEnabledCheck();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.getValue().isConfigured();
    }

    @Override
    public final Condition getValue() {
        return (Condition) delegate.getValue();
    }

    static {
        // Assigned in the static block, so INSTANCE exists before either static accessor can run.
        INSTANCE = new AvailabilityGate();
    }
}
