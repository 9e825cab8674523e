package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

public final class BooleanFlag4 implements Flags
{
    /**
     * Built once at class init with a default of true.
     */
    public static final Flag flag;
    @Override
    public final boolean isEnabled() {
        // The value is unboxed, so a null value would throw NullPointerException.
        return (Boolean) BooleanFlag4.flag.getValue();
    }
    
    @Override
    public final boolean initialize() {
        // Always reports available, so callers rely only on isFlagEnabled.
        return true;
    }
    
    public static String flagNamespace() {
        return StringDecryptor.decrypt("d7ef16d25c5bd67c4b1b481afe223e541bba6df075e81eac8a04fde15264b97a8339744a6fe0d5c7d3a92c50d0ef50a9", "28a373720fc3eb05");
    }
    
    public static String flagName() {
        return StringDecryptor.decrypt("f2e99cd913548f8e525806c95adc6386e69dc8a5fa80e8911ea550bcc14074f37b1bdd434e0166d03047b4cce4413b5eee7fd87c1a9ef5190f4950275c1ce5b5", "28a373720fc3eb05");
    }
    
    static {
        flag = new FlagBuilder(UriCache.getUri(flagNamespace())).copy().booleanFlag(flagName(), true);
    }
}
