/*
 * Declares four flags, two long and two boolean, on a FlagBuilder bound to a configuration URI.
 * The static initializer runs once at class load and creates all four from a single builder. Each
 * flag is keyed by a string from a StringDecryptor call. isEnabled reports the current value of
 * featureFlag only.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeatureFlags5 implements FlagSource {
    public static final Flag firstLongFlag;
    public static final Flag defaultTrueFlag;
    public static final Flag featureFlag;
    public static final Flag secondLongFlag;

    static {
        // The builder is resolved through UriCache for the URI string and then copied. All four
        // flags register on that one copy.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(configUriString())).copy();
        // Defaults apply until a stored value overrides them: 0 for both long flags, true for
        // defaultTrueFlag, and false for featureFlag.
        firstLongFlag = builder.longFlag(firstLongFlagKey(), 0L);
        defaultTrueFlag = builder.booleanFlag(defaultTrueFlagKey(), true);
        featureFlag = builder.booleanFlag(featureFlagKey(), false);
        secondLongFlag = builder.longFlag(secondLongFlagKey(), 0L);
    }

    @Override
    public final boolean isEnabled() {
        // The value is cast and unboxed, so a null value from getValue would throw
        // NullPointerException here.
        return (Boolean) featureFlag.getValue();
    }

    public static String defaultTrueFlagKey() {
        return StringDecryptor.decrypt("2b399aa6c61317eae8155780fc4ffdf103785c20145397a1505a4b7d8da9f0c353e229e517bb52c3c895336f1fe914c3", "70034d2eacbe8882");
    }

    public static String featureFlagKey() {
        return StringDecryptor.decrypt("2b399aa6c61317eae8155780fc4ffdf1261e9e21bda92232426d23716ec697e2b6870aac88906c4c791ed9d936c849dd6b2ee42d63f3a39c099cbd46dec55716", "70034d2eacbe8882");
    }

    public static String firstLongFlagKey() {
        return StringDecryptor.decrypt("0bff1c983e3cd90ed32acad627350fc699ba244a923f83207271e465bd4c86ef3d7efc68f908fc09c95f2ae6ce9da3efe3364ed7d884e81154c8398125dbbcc9", "70034d2eacbe8882");
    }

    public static String configUriString() {
        return StringDecryptor.decrypt("a2ebee3adf87b413c76dff5030eff6bc516e7bfc99348761926b2e04ae892fd2f3511d3a5ff354654aed9a3fbd0f6866", "70034d2eacbe8882");
    }

    public static String secondLongFlagKey() {
        return StringDecryptor.decrypt("0bff1c983e3cd90ed32acad627350fc6beddab438b079f7ac81dbdfa704dbee92018246a8b66914dc685cf590a25720237ef03c1dc8bdaa8d1963a1bf54ec2ca", "70034d2eacbe8882");
    }
}
