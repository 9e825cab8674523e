/*
 * Represents the single "no value" case of Optional. isPresent is always false and getValue always
 * throws. Because only INSTANCE can exist, equality is by identity and the hash code is a
 * constant.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class AbsentValue extends Optional {
    /**
     * The only instance; the private constructor below stops any other from being created.
     */
    static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {}

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object getValue() {
        // Reading a value from the absent case is an error, so this throws and never returns.
        throw new IllegalStateException(getNullMessage());
    }

    @Override
    public final boolean equals(Object o) {
        // Identity is enough here because INSTANCE is the only AbsentValue that can exist.
        return o == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return getToStringValue();
    }

    public static String getNullMessage() {
        return StringDecryptor.decrypt("1dbc8395c800c63219a0d77560b6832d96ec2a9d4b9a1f31c318ad9be3df1a44515794b9cc1b2032fe2770153125e3b254837e68e0a5037f25beac1777c8b072", "fed22947cceda159");
    }

    public static String getToStringValue() {
        return StringDecryptor.decrypt("cc23d0559628d20746995a4691c2d6e858e9d1276c96e23b6af71e9f7adbb76f", "fed22947cceda159");
    }
}
