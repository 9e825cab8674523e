/*
 * Defines five typed flags on one copied FlagBuilder for a cached URI and reads them back as
 * double, long, string and boolean values. All five are created in the class initializer, so the
 * first use of the class fixes their names and defaults. Each getter then asks its flag for its
 * current value and unboxes it, and the casts assume each flag yields the type that matches its
 * builder call.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FlagValuesImpl implements FlagValues {

    public static final Flag BOOLEAN_FLAG;
    public static final Flag DOUBLE_FLAG;
    public static final Flag FIRST_LONG_FLAG;
    public static final Flag SECOND_LONG_FLAG;
    public static final Flag STRING_FLAG;

    // Initialize all static constants in one block.
    static {
        // A single builder serves all five flags, so they share one URI.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(uriName())).copy();

        // Use the builder to create all flags.
        BOOLEAN_FLAG = builder.booleanFlag(booleanFlagName(), false);
        // The defaults are -3.0 for the double, -2 and -1 for the two longs and false for the
        // boolean, and the string default comes from stringFlagDefault.
        DOUBLE_FLAG = builder.doubleFlag(doubleFlagName(), -3.0);
        FIRST_LONG_FLAG = builder.longFlag(firstLongFlagName(), -2L);
        SECOND_LONG_FLAG = builder.longFlag(secondLongFlagName(), -1L);
        STRING_FLAG = builder.stringFlag(stringFlagName(), stringFlagDefault());
    }

    @Override
    public final double getDoubleFlag() {
        Object value = DOUBLE_FLAG.getValue();
        // A flag made by doubleFlag must yield a Double here, and any other type makes the cast
        // throw ClassCastException.
        return ((Double) value).doubleValue();
    }

    @Override
    public final long getFirstLongFlag() {
        Object value = FIRST_LONG_FLAG.getValue();
        return ((Long) value).longValue();
    }

    @Override
    public final long getSecondLongFlag() {
        Object value = SECOND_LONG_FLAG.getValue();
        return ((Long) value).longValue();
    }

    @Override
    public final String getStringFlag() {
        Object value = STRING_FLAG.getValue();
        // Returned as is with no unboxing, so a null value passes straight through.
        return (String) value;
    }

    @Override
    public final boolean getBooleanFlag() {
        Object value = BOOLEAN_FLAG.getValue();
        return ((Boolean) value).booleanValue();
    }
    
    public static String stringFlagName() {
        return StringDecryptor.decrypt("332ffa444d4ac1f66ee63dc2d85db85ac4e8a243a8a2cb6856d1def63fa1ab65", "2999621fc6433853");
    }

    public static String firstLongFlagName() {
        return StringDecryptor.decrypt("332ffa444d4ac1f66ee63dc2d85db85a16172284289baec57b8654eb36b046fa", "2999621fc6433853");
    }

    public static String booleanFlagName() {
        return StringDecryptor.decrypt("332ffa444d4ac1f66ee63dc2d85db85ad7128e0e44ff4b04fa2ce6c75bb66e02", "2999621fc6433853");
    }

    public static String secondLongFlagName() {
        return StringDecryptor.decrypt("332ffa444d4ac1f66ee63dc2d85db85ad94cc5064fded50d3254f01ebfe70fac", "2999621fc6433853");
    }

    public static String doubleFlagName() {
        return StringDecryptor.decrypt("332ffa444d4ac1f66ee63dc2d85db85a63a6edd609a156b00eb2ecd67bcd0820", "2999621fc6433853");
    }

    public static String stringFlagDefault() {
        return StringDecryptor.decrypt("2717a6b4f1e51c6b15ee780512f64442", "2999621fc6433853");
    }

    public static String uriName() {
        return StringDecryptor.decrypt("19421f4357cbfd1ca436542789ab9c5c4339e6674dde418cda10d5e9635bfb427c3bcde191b67d1c7b50fdc7f74381f2", "2999621fc6433853");
    }

}
