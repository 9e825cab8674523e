/*
 * Turns proto ValueMessage trees and plain Java values (strings, numbers, booleans, maps, lists)
 * into runtime Expression objects. Both entry points recurse: fromProto into the items of a
 * call-kind message, and fromJava into map values and list elements. Any input neither can
 * represent ends in an IllegalArgumentException.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Converts between the runtime Expression types and both proto ValueMessage and plain Java objects.
 */
public final class ExpressionConverter {

    /**
     * A null message maps to UNDEFINED_EXPR. A known kind whose presence flag is unset does not
     * fail: it yields empty text, or a DoubleValue or BooleanValue wrapping null. Only raw kind
     * values 2 through 5 are accepted; any other value reaches the default branch and throws.
     */
    public static Expression fromProto(ValueMessage constants) {
        if (constants == null) {
            return Expression.UNDEFINED_EXPR;
        }
        // kinds are numbered from 1; after the shift, 1..4 are string, number, boolean and call
        switch (constants.getKind() - 1) {
            case 1:
                if (constants.hasOptionFour()) {
                    return new StringValue(constants.getSubtitle());
                }
                return Expression.EMPTY_TEXT_EXPR;
            case 2:
                if (constants.hasOptionSixteen()) {
                    return new DoubleValue(constants.getRatio());
                }
                return new DoubleValue((Double) null);
            case 3:
                if (constants.hasOptionEight()) {
                    return new BooleanValue(constants.isEnabled());
                }
                return new BooleanValue((Boolean) null);
            case 4:
                // Each item is converted recursively, in order, so a nested message of an
                // unsupported kind makes the whole conversion throw.
                List<Expression> arrayList = new ArrayList<>();
                for (ValueMessage item : (List<ValueMessage>) constants.getItems()) {
                    arrayList.add(fromProto(item));
                }
                return new Statement(constants.getTitle(), arrayList);
            default:
                throw new IllegalArgumentException(fromProtoErrorMessage());
        }
    }

    /**
     * Only Long and Integer are widened to double. Other Number types, such as Float or Short,
     * match no branch and throw.
     */
    public static Expression fromJava(Object obj) {
        if (obj == null) {
            return Expression.NULL_EXPR;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new DoubleValue((Double) obj);
        }
        if (obj instanceof Long) {
            return new DoubleValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new DoubleValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked. An entry with a null key is
                // dropped, but an unsupported value under that key still throws.
                Expression value = fromJava(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    mapValue.put((String) key, value);
                }
            }
            return mapValue;
        } else if (obj instanceof List) {
            IndexedValueMap arrayValue = new IndexedValueMap();
            for (Object element : (List) obj) {
                Expression value = fromJava(element);
                // Writing at the current length appends, so element i of the list lands at index
                // i.
                arrayValue.setAt(arrayValue.getLength(), value);
            }
            return arrayValue;
        } else {
            throw new IllegalArgumentException(fromJavaErrorMessage());
        }
    }

    public static String fromProtoErrorMessage() {
        return StringDecryptor.decrypt("9db2a645d9edebcad6da6e56909db3f9b7649e4c629203af52ffac003cadbee5356f3264c21f084e2939d0c64f9176ea", "421b2d3dffe12f36");
    }

    public static String fromJavaErrorMessage() {
        return StringDecryptor.decrypt("5be819a372105bc0f255e32877b894e0bbec246dac179ab01fecfcaa302f014e", "421b2d3dffe12f36");
    }
}
