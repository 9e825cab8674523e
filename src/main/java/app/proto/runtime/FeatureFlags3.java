/*
 * Exposes a fixed set of feature flags backed by one flag store, which is set up once when the
 * class initializes. The static block builds a FlagBuilder on the store's URI, registers four
 * boolean flags and one long flag with their defaults, and keeps each flag in a public static
 * field. The instance getters read those fields and unbox the current value. The store and flag
 * names are produced at call time by StringDecryptor.decrypt.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeatureFlags3 implements FeatureFlags {
    public static final Flag firstFlag;
    public static final Flag secondFlag;
    public static final Flag thirdFlag;
    public static final Flag fourthFlag;
    public static final Flag longFlag;

    static {
        // withoutGservices and copy are applied before any flag is registered, so every flag below
        // is created from the resulting builder.
        FlagBuilder c = new FlagBuilder(UriCache.getUri(flagStoreName())).withoutGservices().copy();
        // The defaults passed here are true, false, false and true for the four booleans and 0 for
        // the long.
        firstFlag = c.booleanFlag(firstFlagName(), true);
        secondFlag = c.booleanFlag(secondFlagName(), false);
        thirdFlag = c.booleanFlag(thirdFlagName(), false);
        fourthFlag = c.booleanFlag(fourthFlagName(), true);
        longFlag = c.longFlag(longFlagName(), 0L);
    }

    @Override
    public final boolean alwaysTrue() {
        // Returns true without consulting any flag.
        return true;
    }

    @Override
    public final boolean isFirstFlagEnabled() {
        // The cast assumes getValue yields a Boolean for a flag made by booleanFlag, and the other
        // three getters repeat the same unboxing.
        return ((Boolean) firstFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isSecondFlagEnabled() {
        return ((Boolean) secondFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isThirdFlagEnabled() {
        return ((Boolean) thirdFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isFourthFlagEnabled() {
        return ((Boolean) fourthFlag.getValue()).booleanValue();
    }

    /**
     * No getter here reads longFlag, so callers use the static field directly.
     */
    public static String longFlagName() {
        return StringDecryptor.decrypt("f471e1a5df96bc27819584d72ee14c9502fc6188f5c34e1729771fbb4595c55852e1ec6d825df85aa89064e4865defa7d5f64c7957c3415f4d422a70bb1d326bbaca449a36771970ca4596f18cdd6796", "7c58c26d6f62e1b8");
    }

    public static String firstFlagName() {
        return StringDecryptor.decrypt("f095ebed5110077be3858f1a92541cd0de8eec3206b68909aafac7b750e10d774e625847f0e4a05d3dbc42993534d6d5ad05b4703aede5593926fe9e4018a20131706801d7f16c8fed96703895c6e0c6", "7c58c26d6f62e1b8");
    }

    public static String flagStoreName() {
        return StringDecryptor.decrypt("cf36d4c1674ef5847faa2cb71d0013a69c8c91dd1512864752678a211e3399f766e7b4efeed3c18e4c645dce18f271c8", "7c58c26d6f62e1b8");
    }

    public static String fourthFlagName() {
        return StringDecryptor.decrypt("f095ebed5110077be3858f1a92541cd0de8eec3206b68909aafac7b750e10d774e625847f0e4a05d3dbc42993534d6d53a0e4d87f0a08b3d8c7eaab241e00a7e6feae082b3c382709679d3b2a6c04394", "7c58c26d6f62e1b8");
    }

    public static String secondFlagName() {
        return StringDecryptor.decrypt("dd94c61232d74c6a917de4eccc7f5d489ae4315cc5c29d18f09704f35207fd2ba69a22e548aa35be9c74474b3d98c8aa", "7c58c26d6f62e1b8");
    }

    public static String thirdFlagName() {
        return StringDecryptor.decrypt("f095ebed5110077be3858f1a92541cd0de8eec3206b68909aafac7b750e10d774e625847f0e4a05d3dbc42993534d6d5172a415882dfebd1e027e9230c5eb76d", "7c58c26d6f62e1b8");
    }
}
