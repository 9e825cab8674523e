package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every instance equals every other and hashes to 1; it reads as false, 0.0 and a fixed string.
 */
public final class NullValue implements Expression {
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof NullValue) {
            return true;
        }
        return false;
    }

    @Override
    public final Expression create(String name, Scope context, List list) {
        Object[] args = new Object[]{name};
        String formatted = String.format(NullValue.formatErrorMessage(), args);
        throw new IllegalStateException(formatted);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double asDouble() {
        return 0.0;
    }

    public static String formatErrorMessage() {
        return StringDecryptor.decrypt("1484c789f9dc98dc3918dab5f8e08d9900a80dc53209a2c16b87ac7ed4c1d41b", "9fe1287b505e2871");
    }

    public static String stringValue() {
        return StringDecryptor.decrypt("35a49b7dd88da0630b40fc5c0e73c3c8", "9fe1287b505e2871");
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Expression unwrap() {
        // Unwraps to Expression.NULL_EXPR rather than to itself.
        return Expression.NULL_EXPR;
    }

    @Override
    public final String asString() {
        return NullValue.stringValue();
    }

    /**
     * Returns null, not an empty iterator.
     */
    @Override
    public final Iterator propertyKeyIterator() {
        return null;
    }
}
