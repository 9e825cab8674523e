package app.proto.runtime;

/**
 * Holds the current {@code InstanceProvider}, starting with the default one.
 */
public final class InstanceProviderHolder {
    private static final InstanceProvider defaultProvider = new DefaultInstanceProvider(null);

    /**
     * Nothing in this class assigns it, so getProvider always returns defaultProvider.
     */
    private static volatile InstanceProvider provider = defaultProvider;

    public static InstanceProvider getProvider() {
        return provider;
    }
}
