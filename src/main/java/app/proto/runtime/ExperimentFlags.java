/*
 * Creates five flags once, at class load, from a single FlagBuilder rooted at the URI that
 * UriCache returns for getFlagPrefix, after withoutGservices and copy. Four are boolean flags that
 * default to true, and one is a long that defaults to 0. As a FlagSnapshot, isSet reports the
 * current value of flagGamma, and isEnabled is constantly true.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class ExperimentFlags implements FlagSnapshot {
    public static final Flag flagAlpha;
    public static final Flag flagBeta;
    public static final Flag flagGamma;
    public static final Flag flagDelta;
    public static final Flag longFlag;
    static {
        // All five flags come from this one builder, so they share its URI and configuration.
        FlagBuilder flagBuilder = new FlagBuilder(UriCache.getUri(getFlagPrefix())).withoutGservices().copy();
        flagAlpha = flagBuilder.booleanFlag(getFlagNameA(), true);

        flagBeta = flagBuilder.booleanFlag(getFlagNameB(), true);
        flagGamma = flagBuilder.booleanFlag(getFlagNameC(), true);
        flagDelta = flagBuilder.booleanFlag(getFlagNameD(), true);
        longFlag = flagBuilder.longFlag(getLongFlagName(), 0L);
    }
    @Override
    public final boolean isSet() {
        // The cast and unboxing throw ClassCastException if the value is not a Boolean, and
        // NullPointerException if it is null.
        return (Boolean) flagGamma.getValue();
    }
    @Override
    public final boolean isEnabled() {
        return true;
    }
    /**
     * These name accessors rebuild their text on every call, and the static block reads each of
     * them once.
     */
    public static String getFlagNameC() {
        return StringDecryptor.decrypt("581ab2a4d87915fca7136e43015ab14090c5941f6389c798da35c67e787a1ffbff40e57444b32e123050ba1addda4af04606bd0de932e3619f2a8866c3dbf02d", "3f86739063ddcb72");
    }
    public static String getFlagNameD() {
        return StringDecryptor.decrypt("581ab2a4d87915fca7136e43015ab140eb1f93891fd96412f8b779b2d4c91bd0d2b1852774aad24a9cfeec659460fbf8", "3f86739063ddcb72");
    }
    public static String getFlagNameB() {
        return StringDecryptor.decrypt("581ab2a4d87915fca7136e43015ab140eb1f93891fd96412f8b779b2d4c91bd0753dd72599fa45bed1abe5ffc63d3482", "3f86739063ddcb72");
    }
    public static String getFlagPrefix() {
        return StringDecryptor.decrypt("a25e3c863aef6b36f843c4019d4551d9212f9208f8a95af0860553c8f3944d875e2f30ccfedd143aa9068db95d03bb42", "3f86739063ddcb72");
    }
    public static String getFlagNameA() {
        return StringDecryptor.decrypt("e4e714a3c76afbe30ac7b52452914d79007a915438776a097633f83c6aa701f4e8ee4019988fa0f6350b8e07e055b1ad", "3f86739063ddcb72");
    }
    public static String getLongFlagName() {
        return StringDecryptor.decrypt("324095506f6e343cc1da9ff4a628b2e9c81637d970f94cf3f9b0ce08b6873393720aa27b0a023cb1e8d66bf1a98d2c88", "3f86739063ddcb72");
    }


}
