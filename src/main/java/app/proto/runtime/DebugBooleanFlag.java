/*
 * Exposes one boolean flag, built once from a URI looked up by name plus a key, with false as its
 * default. isEnabled reads the flag's current value and unboxes it.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class DebugBooleanFlag implements BooleanFlag {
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
                "044bc251b974ed605d7ad61fd9913d780c80fe41518c0d5ccd0c3a7a0cadb017f6de682de183af1a02c58802be2ec3e8",
                "e0d14c250c208778");
    }

    public static String getFlagKey() {
        return StringDecryptor.decrypt(
                "8a8c5ab3c571c944a755704520d48be61bff297b67ce14bad7b234d4a67472809239408a40279b860c729ce67df2a9fd14d2867fdb045a7db6b3ba3d9653600f",
                "e0d14c250c208778");
    }
}
