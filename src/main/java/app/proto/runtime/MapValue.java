package app.proto.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A script object: string keys in insertion order. A method call on it goes to invoke, which runs
 * a function stored under that name or the built-in FunctionInvoker offers.
 */
public class MapValue implements KeyValueStore {
    private final Map<String, Expression> properties = new LinkedHashMap<>();

    public MapValue() {
    }

    public final boolean has(String key) {
        return properties.containsKey(key);
    }

    @Override
    public final boolean contains(String key) {
        return has(key);
    }

    /** A missing key reads as UNDEFINED_EXPR. */
    @Override
    public final Expression get(String key) {
        Expression value = properties.get(key);
        return value == null ? UNDEFINED_EXPR : value;
    }

    /** A null value removes the key. */
    @Override
    public final void put(String key, Expression value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    public final List<String> keys() {
        return new ArrayList<>(properties.keySet());
    }

    public Expression invoke(String name, Scope scope, List args) {
        return FunctionInvoker.callFunction(this, new StringValue(name), scope, args);
    }

    @Override
    public final Expression create(String name, Scope scope, List args) {
        return invoke(name, scope, args);
    }

    @Override
    public final Expression unwrap() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public final Iterator propertyKeyIterator() {
        return FunctionInvoker.keyIterator(properties);
    }
}
