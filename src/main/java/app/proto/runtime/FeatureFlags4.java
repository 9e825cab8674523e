/*
 * Defines three boolean flags read from one configuration source and reports the first as the lock
 * state. Class initialization resolves a URI through UriCache, wraps it in a FlagBuilder and works
 * on a copy of that builder. It then registers each flag under its own name with a default of
 * true.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeatureFlags4
implements FlagConfig2 {
    public static final Flag featureOne;
    public static final Flag featureTwo;
    public static final Flag featureThree;

    static {
        FlagBuilder baseFlags = new FlagBuilder(UriCache.getUri(decodeFlag4()))
                .copy();
        featureOne = baseFlags.booleanFlag(decodeFlag1(), true);
        featureTwo = baseFlags.booleanFlag(decodeFlag3(), true);
        featureThree = baseFlags.booleanFlag(decodeFlag2(), true);
    }

    /**
     * Unboxes the first flag's value. This throws ClassCastException if the value is not a
     * Boolean, and NullPointerException if it is null.
     */
    @Override
    public final boolean isLocked() {
        return (Boolean) featureOne.getValue();
    }

    public static String decodeFlag1() {
        return StringDecryptor.decrypt(
                "7a101b5d974deb2efcd31102c713f1b96f3eb55c927b14248fa6df067963e049938cc3168508a720aac2252f9537b50b55093827be6aa17c0db70f549b89d9c9",
                "c698510e6446cc73");
    }

    public static String decodeFlag2() {
        return StringDecryptor.decrypt(
                "7a101b5d974deb2efcd31102c713f1b974cd14d4e85fb61fba3a5a32023c3667e7ce3d4ed04716df585e717f6d8dfd993e3ca9fbf99f1e2a0ccaa6db08faf909",
                "c698510e6446cc73");
    }

    public static String decodeFlag3() {
        return StringDecryptor.decrypt(
                "7a101b5d974deb2efcd31102c713f1b96f3eb55c927b14248fa6df067963e0494dc08a805dfff56fec19eab5b0b3d7ea",
                "c698510e6446cc73");
    }

    public static String decodeFlag4() {
        return StringDecryptor.decrypt(
                "36cd81a101398b43cf0cb8b86a6b7779088889bbbf74d72022aef250655e21fcef494c66b09bcc458b8b5abf4094b0e9",
                "c698510e6446cc73");
    }

    /**
     * Returns true for every instance, regardless of the flag values.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
