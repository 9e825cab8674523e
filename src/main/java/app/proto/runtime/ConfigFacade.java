package app.proto.runtime;

/**
 * The static accessors all read flag values through one shared instance.
 */
public final class ConfigFacade implements Provider {
	private static final ConfigFacade INSTANCE = new ConfigFacade();
	private final Provider provider;

	public ConfigFacade() {
		FlagValuesImpl values = new FlagValuesImpl();
		Provider valuesProvider = SupplierUtil.of(values);
		// Every accessor goes through this memoized provider, which wraps a single FlagValuesImpl.
		Provider memoized = SupplierUtil.memoize(valuesProvider);
		this.provider = memoized;
	}

	public static double getDoubleValue() {
		return INSTANCE.getConfig().getDoubleFlag();
	}

	public static long getLongValue() {
		return INSTANCE.getConfig().getFirstLongFlag();
	}

	public static long getOtherLongValue() {
		return INSTANCE.getConfig().getSecondLongFlag();
	}

	public static String getStringValue() {
		return INSTANCE.getConfig().getStringFlag();
	}

	public static boolean isFlagSet() {
		return INSTANCE.getConfig().getBooleanFlag();
	}

	@Override
	public final FlagValues getConfig() {
		return (FlagValues) this.provider.getConfig();
	}
}
