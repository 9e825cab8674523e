package app.proto.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Converts between the runtime Value types and both proto Constants and plain Java objects.
 */
public final class ValueConverter2 {

    /**
     * A null proto gives UNDEFINED, while a null Java object in fromJava gives NULL. Any kind
     * outside 2..5 throws, including kind 1.
     */
    public static Value fromProto(Constants constants) {
        if (constants == null) {
            return Value.UNDEFINED;
        }
        // kinds are numbered from 1; after the shift, 1..4 are string, number, boolean and call
        switch (constants.getKind() - 1) {
            case 1:
                // An unset string field gives EMPTY_TEXT, but an unset number or boolean field is
                // wrapped as a null value instead.
                if (constants.hasOptionFour()) {
                    return new StringValue(constants.getSubtitle());
                }
                return Value.EMPTY_TEXT;
            case 2:
                if (constants.hasOptionSixteen()) {
                    return new NumberValue(constants.getRatio());
                }
                return new NumberValue((Double) null);
            case 3:
                if (constants.hasOptionEight()) {
                    return new BooleanValue(constants.isEnabled());
                }
                return new BooleanValue((Boolean) null);
            case 4:
                List<Value> arrayList = new ArrayList<>();
                // Each item is converted recursively, so nested items follow the same kind rules
                // and may throw.
                for (Constants item : (List<Constants>) constants.getItems()) {
                    arrayList.add(fromProto(item));
                }
                return new FunctionValue(constants.getTitle(), arrayList);
            default:
                throw new IllegalArgumentException(fromProtoErrorMessage());
        }
    }

    /**
     * Null becomes NULL. Types not listed below, such as Float or Short, throw.
     */
    public static Value fromJava(Object obj) {
        if (obj == null) {
            return Value.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            return new NumberValue((Double) obj);
        }
        // Longs above 2^53 lose precision as doubles; for example, 9007199254740993 becomes
        // 9007199254740992.
        if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        if (obj instanceof Map) {
            MapValue mapValue = new MapValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                // The value is converted before the key is checked, so an unsupported value under
                // a null key still throws.
                Value value = fromJava(map.get(key));
                if (key != null) {
                    // Non-string keys are stored under their toString(); for example, key 7
                    // becomes "7".
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    mapValue.put((String) key, value);
                }
            }
            return mapValue;
        } else if (obj instanceof List) {
            ArrayValue arrayValue = new ArrayValue();
            for (Object element : (List) obj) {
                Value value = fromJava(element);
                // Setting at length() appends, which keeps the list's order.
                arrayValue.setAt(arrayValue.length(), value);
            }
            return arrayValue;
        } else {
            throw new IllegalArgumentException(fromJavaErrorMessage());
        }
    }

    public static String fromProtoErrorMessage() {
        return StringDecryptor.decrypt("9db2a645d9edebcad6da6e56909db3f9b7649e4c629203af52ffac003cadbee5356f3264c21f084e2939d0c64f9176ea", "42e092d79d8b611f");
    }

    public static String fromJavaErrorMessage() {
        return StringDecryptor.decrypt("5be819a372105bc0f255e32877b894e0bbec246dac179ab01fecfcaa302f014e", "42e092d79d8b611f");
    }
}
