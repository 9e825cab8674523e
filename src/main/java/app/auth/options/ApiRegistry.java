/*
 * Holds two API descriptors, each built from a name string, a client builder and a client key,
 * plus two Scope objects. The name strings come from StringDecryptor.decrypt with fixed argument
 * pairs. Static fields initialize in textual order, so the keys and builders must stay declared
 * before the descriptors that read them.
 */
package app.auth.options;

import com.google.android.gms.common.api.Scope;

import obfuscation.runtime.strings.StringDecryptor;

public final class ApiRegistry {
    public static final com.google.android.gms.common.api.a.g clientKeyOne = new com.google.android.gms.common.api.a.g<>();
    public static final com.google.android.gms.common.api.a.g clientKeyTwo= new com.google.android.gms.common.api.a.g<>();

    public static String getFirstApiName() {
        return StringDecryptor.decrypt("8d383b59fe60561cde01d2e62bec2bab", "f4628204af09d403");
    }

    public static String getSecondApiName() {
        return StringDecryptor.decrypt("b9497a1397eb2ce278d61ca6d3c8187dc9025e3169138d7518da8aec6be64b7c", "f4628204af09d403");
    }

    public static String getFirstScopeName() {
        return StringDecryptor.decrypt("5a8b366d0a0a38c50d83a8324743acb1", "f4628204af09d403");
    }

    public static String getSecondScopeName() {
        return StringDecryptor.decrypt("b45e405b0febe2e7619bdd3bca246d30", "f4628204af09d403");
    }

    public static final com.google.android.gms.common.api.a.a_2 firstClientBuilder=new DefaultClientBuilder();
    /**
     * Package-private, unlike firstClientBuilder, so only code in app.auth.options can reach it
     * directly.
     */
    static final com.google.android.gms.common.api.a.a_2 secondClientBuilder= new ClientFactory();
    /**
     * Each getter call runs decrypt again; here the result is read once, during class
     * initialization.
     */
    public static final Scope firstScope= new Scope(getFirstScopeName());
    public static final Scope secondScope= new Scope(getSecondScopeName());
    public static final com.google.android.gms.common.api.a firstApi= new com.google.android.gms.common.api.a<>(getFirstApiName(), firstClientBuilder, clientKeyOne);
    public static final com.google.android.gms.common.api.a secondApi= new com.google.android.gms.common.api.a<>(getSecondApiName(), secondClientBuilder, clientKeyTwo);

}
