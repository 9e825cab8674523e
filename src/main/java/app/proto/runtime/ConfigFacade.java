/*
 * Static entry point for five flag readings: each static getter asks the shared INSTANCE for its
 * FlagValues and reads one flag from it. The values come from one FlagValuesImpl, wrapped by
 * SupplierUtil.of and then SupplierUtil.memoize.
 */
package app.proto.runtime;

public final class ConfigFacade implements Provider {
	/**
	 * Only this instance serves the static getters.
	 */
	private static final ConfigFacade INSTANCE = new ConfigFacade();
	private final Provider provider;

	public ConfigFacade() {
		FlagValuesImpl values = new FlagValuesImpl();
		Provider valuesProvider = SupplierUtil.of(values);
		Provider memoized = SupplierUtil.memoize(valuesProvider);
		this.provider = memoized;
	}

	public static double getDoubleValue() {
		return INSTANCE.getValue().getDoubleFlag();
	}

	public static long getLongValue() {
		return INSTANCE.getValue().getFirstLongFlag();
	}

	public static long getOtherLongValue() {
		return INSTANCE.getValue().getSecondLongFlag();
	}

	public static String getStringValue() {
		return INSTANCE.getValue().getStringFlag();
	}

	public static boolean isFlagSet() {
		return INSTANCE.getValue().getBooleanFlag();
	}

	@Override
	public final FlagValues getValue() {
		return (FlagValues) this.provider.getValue();
	}
}
