/*
 * Defines four boolean flags read from the flag source whose URI is found through UriCache. They
 * are built once in the static block, alpha with default true and the others with default false.
 * The beta, gamma and delta accessors read the current flag values, while isEnabled returns a
 * constant.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeatureFlags9 implements FeatureFlagSet {
    public static final Flag featureAlpha;
    public static final Flag featureBeta;
    public static final Flag featureGamma;
    public static final Flag featureDelta;

    @Override
    public final boolean isEnabled() {
        // Returns true without reading featureAlpha.
        return true;
    }

    @Override
    public final boolean isBetaEnabled() {
        // Unboxes the flag's value; if that value is not a Boolean, the cast throws.
        return (boolean) featureBeta.getValue();
    }

    @Override
    public final boolean isGammaEnabled() {
        return (boolean) featureGamma.getValue();
    }

    @Override
    public final boolean isDeltaEnabled() {
        return (boolean) featureDelta.getValue();
    }

    public static String getGammaFlagName() {
        return StringDecryptor.decrypt("17a993071a9ed3b36eb861b472446390b31a7e681ee81dbb6df746e52325570de0ce8849f4328264d897cf36430567a925f8e3ba3b98441c3424b912171d4af5d253933d6ec159756f21d9e55b48cdb2", "f8ba326e83190f27");
    }

    public static String getFlagsKey() {
        return StringDecryptor.decrypt("a0d2aa95db8957f7f8b8474d0610104a2955f53220d052b50d2d363f6bbfc7c0f666006b62edac1e3023ed49cc39ac5e", "f8ba326e83190f27");
    }

    public static String getDeltaFlagName() {
        return StringDecryptor.decrypt("17a993071a9ed3b36eb861b472446390b31a7e681ee81dbb6df746e52325570d9cb2d985af9c1b5fbd0b1807a290a10736b2f0c14e55ca9d82fe631412741824aace2246222b8e2d46cc0d37ef315808", "f8ba326e83190f27");
    }

    public static String getBetaFlagName() {
        return StringDecryptor.decrypt("17a993071a9ed3b36eb861b472446390139421f21ce4db6d26b7051a93dc3efdf4fb14d5a6bd670b340084136d21b0b45f613ecc606519cbeb76abf2d16a8555", "f8ba326e83190f27");
    }

    public static String getAlphaFlagName() {
        return StringDecryptor.decrypt("68dfd049f4242129e7df48bfa9e12d561408e0aee14003f517ee64d912ce8116fb0d12dff3012ac40bd3f40563625d34092319e399fa9b88080b0005a99d17a21fa507fa77697d1f72b32edc7bab1b94", "f8ba326e83190f27");
    }

    static {
        // The static block runs when the class loads, so all four flags exist before any accessor
        // runs. Every flag comes from the same copied builder.
        FlagBuilder flags = new FlagBuilder(UriCache.getUri(getFlagsKey())).copy();
        // Only alpha defaults to true; the next three default to false.
        featureAlpha = flags.booleanFlag(getAlphaFlagName(), true);
        featureBeta = flags.booleanFlag(getBetaFlagName(), false);
        featureGamma = flags.booleanFlag(getGammaFlagName(), false);
        featureDelta = flags.booleanFlag(getDeltaFlagName(), false);
    }
}
