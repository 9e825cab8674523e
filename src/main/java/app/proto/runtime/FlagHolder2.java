/*
 * Holds one boolean flag, default false, built once during class initialization from a URI looked
 * up through UriCache and a name. isValid reads the flag's current value, while isActive is fixed
 * at true.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class FlagHolder2 implements StatusSource {
    public static final Flag FLAG = new FlagBuilder(UriCache.getUri(flagUri())).copy().booleanFlag(flagName(), false);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isValid() {
        // If the flag yields null, unboxing throws NullPointerException.
        return ((Boolean) FLAG.getValue()).booleanValue();
    }

    public static String flagUri() {
        return StringDecryptor.decrypt("6f705a6d048c2ac99a78742e1f88e5e18a339e8e26458a374557b48f5c6dd6cda4d64a7f6cdea5b9ba39079934878119", "4cd5139ae6d54c66");
    }

    public static String flagName() {
        return StringDecryptor.decrypt("23c2d2ca06d8015bbedc2e9824cfce20d55376b1389f79fcac31c2a664b2c086b52b8b28a617d8ee29c42dcf3f7a99e460d9c0b0248ee24a6b591a6abb603201", "4cd5139ae6d54c66");
    }
}
