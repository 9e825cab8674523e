/*
 * Expression value for "undefined" with fixed results for each conversion. Its string form comes
 * from getUndefinedName, as a number it is NaN, and as a boolean it is false. unwrap returns the
 * shared UNDEFINED_EXPR, and create throws for any name.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class UndefinedValue implements Expression {
    @Override
    public final boolean equals(Object obj) {
        // Every UndefinedValue instance compares equal, so equality does not depend on a single
        // shared instance.
        return obj == this ? true : obj instanceof UndefinedValue;
    }

    @Override
    public final String asString() {
        return getUndefinedName();
    }

    @Override
    public final Double asDouble() {
        // NaN follows from arithmetic on undefined; NaN compares unequal even to itself.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator propertyKeyIterator() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final Expression unwrap() {
        return Expression.UNDEFINED_EXPR;
    }

    @Override
    public final Expression create(String str, Scope scope, List list) {
        // The requested name is put into the message through String.format, using the pattern from
        // getUnsupportedMessage.
        throw new IllegalStateException(String.format(getUnsupportedMessage(), new Object[]{str}));
    }

    public static String getUndefinedName() {
        return StringDecryptor.decrypt("fffc702629579d451893e71dc0cb1383", "1657115ace295775");
    }

    public static String getUnsupportedMessage() {
        return StringDecryptor.decrypt("86a41c7428fccc601187cdae5ba91c251b082263d81ff6da8f19fa83101e36c3", "1657115ace295775");
    }
}
