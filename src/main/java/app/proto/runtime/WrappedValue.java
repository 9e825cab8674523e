/*
 * Holds one object and treats two holders as equal when their values are equal. It returns the
 * value through Provider.getValue and prints it between two fixed labels.
 */
package app.proto.runtime;

import java.io.Serializable;
import java.util.Arrays;

import obfuscation.runtime.strings.StringDecryptor;

final class WrappedValue implements Serializable, Provider {

    WrappedValue(Object value) {
        this.value = value;
    }

    final Object value;

    public static String prefixLabel() {
        return StringDecryptor.decrypt("e29a6b8cb7c0377434c0f78249f68dd9c65a1dd4be92b9361e5d1081a9b2b8f8", "667b908fda7104ba");
    }

    public static String suffixLabel() {
        return StringDecryptor.decrypt("19e43e2aa2f611d4d411f23462311aa3","667b908fda7104ba");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WrappedValue) {
            Object obj2 = this.value;
            Object obj3 = ((WrappedValue) obj).value;
            if (obj2 == obj3 || obj2.equals(obj3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash code, or 31 for a null value.
        // This keeps the hash consistent with value-based equals.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        // The value's own string form sits between the prefix and suffix labels.
        return prefixLabel() + this.value + suffixLabel();
    }
}
