package obfuscation.runtime.strings;

/**
 * Stand-in for the string obfuscator's runtime, the one class that every StringDecryptor,
 * StringCipher and AppStringDecoder caller is pointed at. It decodes nothing: the hidden strings
 * stay hidden, so each call returns its input unchanged and the key is not used.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String input, String key) {
        return input;
    }
}
