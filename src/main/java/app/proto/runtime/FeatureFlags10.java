/*
 * Builds four flags once, in the static initializer, from a single builder rooted at the URI that
 * UriCache returns for the keyName1 string. Three are boolean flags with defaults true, true and
 * false, and one is a long flag with default 0. isEnabled reads the current value of disabledFlag.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeatureFlags10 implements
    BooleanFlag2 {

    public static final Flag enabledFlag;

    public static final Flag secondaryFlag;

    public static final Flag disabledFlag;

    public static final Flag longValueFlag;
    static {
        // copy() is applied to the fresh builder before any flag is defined, and all four flags
        // come from that copy.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(keyName1())).copy();
        enabledFlag = builder.booleanFlag(keyName5(), true);
        secondaryFlag = builder.booleanFlag(keyName3(), true);
        // The default is false, and this is the flag that isEnabled reports.
        disabledFlag = builder.booleanFlag(keyName4(), false);
        longValueFlag = builder.longFlag(keyName2(), 0L);
    }

    @Override
    public final boolean isEnabled() {
        // The value is boxed and is unboxed after a cast to Boolean; while the flag keeps its
        // default, this returns false.
        return ((Boolean) FeatureFlags10.disabledFlag.getValue()).booleanValue();
    }

    public static String keyName1() {
        return StringDecryptor.decrypt(
            "62c85fe28d7c67f124494d8b600b28e932ef68914aff4d50ad387ca23e38653e6823ae53f523f1403b2976d8f2c61f71",
            "8c812c96cc86862f");
    }

    public static String keyName2() {
        return StringDecryptor.decrypt(
            "fed62c61dff21ea7996afd87b98bcee1b9e0dcd89e5051072307b482ed41c97998da580e27a602df0104da791787fba322fc2436e9e549310f5cb372d1146fbe",
            "8c812c96cc86862f");
    }

    public static String keyName3() {
        return StringDecryptor.decrypt(
            "74ef10a1de4992de8235ed6e6a244d40486e2b58a3d43751ac9bfaebbea49bc01b28c740c88070737091f0806d48f799ca5fc58a9026debcea4be7e919a1ff9c",
            "8c812c96cc86862f");
    }

    public static String keyName4() {
        return StringDecryptor.decrypt(
            "74ef10a1de4992de8235ed6e6a244d40486e2b58a3d43751ac9bfaebbea49bc01b28c740c88070737091f0806d48f7991ee6690f6cf21d69e30e1793901602bb",
            "8c812c96cc86862f");
    }

    public static String keyName5() {
        return StringDecryptor.decrypt(
            "74ef10a1de4992de8235ed6e6a244d403fe5aa64452745ea4d5a1d5fc226a6ffcbfac8d2df475580e5fdb62bcf3a2a797e9d43e9c1b3837a46ff67bb27062b61",
            "8c812c96cc86862f");
    }

}
