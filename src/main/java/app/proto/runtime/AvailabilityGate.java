package app.proto.runtime;

public final class AvailabilityGate implements ValueSource {
    /**
     * Assigned in the static block below, before initialize or isReady can run.
     */
    private static final AvailabilityGate INSTANCE;

    private final ValueSource delegate;

    public AvailabilityGate() {
        ValueSource supplier = SupplierUtil.of(new DefaultFlags());
        // Callers reach DefaultFlags only through the memoize wrapper.
        delegate = SupplierUtil.memoize(supplier);
    }

    /**
     * The check is called for its effect; its result is discarded and this always returns true.
     */
    public static boolean initialize() {
        INSTANCE.get().isEnabledCheck();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.get().isConfigured();
    }

    @Override
    public final Condition get() {
        return (Condition) delegate.get();
    }

    static {
        INSTANCE = new AvailabilityGate();
    }
}
