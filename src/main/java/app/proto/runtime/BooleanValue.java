/*
 * Wraps one boolean as an Expression and converts it to Boolean, Double and String forms. Equality
 * and hashing look only at the held boolean, so any two instances holding true are equal. create
 * accepts only the name returned by getName and then yields a StringValue of the boolean's text.
 * Any other name raises an IllegalArgumentException whose message uses the format from
 * getErrorFormat.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class BooleanValue implements Expression {
    private final boolean value;

    public BooleanValue(Boolean bool) {
        // A null Boolean is stored as false, so the field always holds a definite value.
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double asDouble() {
        // true maps to 1.0 and false to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Iterator propertyKeyIterator() {
        // A boolean has no property keys; null is returned rather than an empty iterator, so
        // callers must test for null before iterating.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Expression create(String str, Scope evaluationContext, List list) {
        if (!getName().equals(str)) {
            // The format receives the boolean text first and the rejected name second.
            Object[] args = {Boolean.toString(this.value), str};
            throw new IllegalArgumentException(String.format(getErrorFormat(), args));
        }
        // For true the result is a StringValue holding "true", not a BooleanValue.
        return new StringValue(Boolean.toString(this.value));
    }

    @Override
    public final Expression unwrap() {
        // Gives a new instance with the same value rather than returning this one.
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    /**
     * Both helpers call StringDecryptor.decrypt with fixed arguments, so the string is rebuilt on
     * every call.
     */
    public static String getErrorFormat() {
        return StringDecryptor.decrypt(
                "4305e6f4a7041e1c05ce33f8bc97929e7160f11f707afc0325329cad25f10499",
                "36245d388195953d");
    }

    public static String getName() {
        return StringDecryptor.decrypt("7201c27dad07163fe9493a2cbc277345", "36245d388195953d");
    }
}
