/*
 * Present case of Optional: holds one value, reports isPresent as true, and compares, hashes and
 * prints through that value.
 */
package app.proto.runtime;

import obfuscation.runtime.strings.StringDecryptor;

final class ValueOptional extends Optional {
    private final Object value;

    ValueOptional(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueOptional) {
            ValueOptional optional = (ValueOptional) other;
            // Equal only to another ValueOptional whose value is equal. A null value makes equals
            // and hashCode throw NullPointerException, since both call methods on it.
            return this.value.equals(optional.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int valueHash = this.value.hashCode();
        return valueHash + 1502476572;
    }

    @Override
    public final String toString() {
        // The value is placed between the strings from getPrefix and getSuffix, and both are
        // rebuilt on every call.
        return getPrefix() + this.value + getSuffix();
    }

    public static String getPrefix() {
        return StringDecryptor.decrypt("0714f34bd8ab4bd28dc2e3da84d42229", "cfec7aea090b460b");
    }

    public static String getSuffix() {
        return StringDecryptor.decrypt("1334013b22b00d2456221ee4bccb1e99", "cfec7aea090b460b");
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
