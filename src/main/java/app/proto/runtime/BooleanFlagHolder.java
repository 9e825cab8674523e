/*
 * Exposes one boolean flag through FeatureCheck. The flag is built once when the class
 * initializes, and every isEnabled call reads its current value.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class BooleanFlagHolder implements FeatureCheck {
    public static final Flag FLAG;

    static {
        // The builder is a copy of one made for the cached URI, and false is passed as the flag's
        // default.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(uriName())).copy();
        FLAG = builder.booleanFlag(booleanFlagName(), false);
    }

    public static String booleanFlagName() {
        return StringDecryptor.decrypt("cd47c759c627ef5ca43de04da16b0b4ea2cef88061ce6658c2d8390a385c7f36db6716fee2ebfa3c00b5c3ba30d58009eb3546916507fc48f2f4534a709840ab", "77687f9487c5eb86");
    }

    public static String uriName() {
        return StringDecryptor.decrypt("17b9bf810908e8356dadfe1d2d4b7d21150d953bcd6ef803b8b80c48a7b06934b5c4a3085574e72d328479d23565f6c9", "77687f9487c5eb86");
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.getValue()).booleanValue();
    }
}
