/*
 * Exposes one boolean flag through FLAG, which the static initializer builds once. The builder
 * starts from the URI that UriCache returns for getPrimaryKey(), then withoutGservices() and
 * copy() are applied before booleanFlag. isConfigured returns that flag's current value, and
 * isEnabledCheck always returns true.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class DefaultFlags implements Condition {

    @Override
    public final boolean isConfigured() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }

    public static String getPrimaryKey() {
        return StringDecryptor.decrypt("936a0a0a0e07dfade68113a88ce24a7cc5064d2064f1b669a7e43d9458a4cb0f6f577f8d3810dc5b553890264d6c3d6f",
                "57ebe971f595a7c6");
    }

    public static String getDefaultValueKey() {
        return StringDecryptor.decrypt("c8b24720097b075ed6a4b089a01114c1b35191861f70d298bd597a7b443142ef1a58a100e39358e510908d7067ea5334",
                "57ebe971f595a7c6");
    }

    @Override
    public final boolean isEnabledCheck() {
        return true;
    }

    public static final Flag FLAG;
    static {
        // The flag is named by getDefaultValueKey(), and booleanFlag receives true as its second
        // argument.
        FLAG = new FlagBuilder(UriCache.getUri(getPrimaryKey())).withoutGservices().copy()
                .booleanFlag(getDefaultValueKey(), true);
    }
}
