/*
 * Exposes one boolean flag, built once from a URI looked up by name plus a key, with false as its
 * default. isEnabled reads the flag's current value and unboxes it.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class BootstrapBooleanFlag implements Enablable {
    /**
     * Built when the class loads, so getFlagName, getFlagKey and UriCache all run at that point.
     */
    public static final Flag FLAG =
            new FlagBuilder(UriCache.getUri(getFlagName()))
                    .copy()
                    .booleanFlag(getFlagKey(), false);

    @Override
    public final boolean isEnabled() {
        // The cast assumes the flag holds a Boolean.
        return ((Boolean) FLAG.getValue()).booleanValue();
    }

    public static String getFlagName() {
        return StringDecryptor.decrypt(
                "a763d6302aa483774b6c4c42d33b4eee02a0f2efe9e629203b5c506abc1f76f90251b17d34a41e666f2c624c5b4236a8",
                "27ea0e9a760d0fdf");
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt(
                "3d864b5e3d920ff4de6db3f4ec39d62aefda9d43fb5471edb0ecb6b0497f18548c9c482ea3886890e91708fffd9748c3",
                "27ea0e9a760d0fdf");
    }
}
