/*
 * Exposes the current tracked event of a StorageHost to expression evaluation as six named
 * commands, layered on top of MapValue. invoke matches the command name, checks the argument
 * count, and evaluates argument expressions in the given Scope. It then reads or updates
 * storage.getCurrent(), fetched afresh on each branch. Values read from the event go through
 * ExpressionConverter.fromJava, and values written go through JsValueUtil.toJavaObject. Names that
 * match no command fall through to MapValue.invoke.
 */
package app.proto.runtime;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class StorageFunctions extends MapValue {
    /**
     * The host whose current event every command reads or modifies.
     */
    private final StorageHost storage;

    public StorageFunctions(StorageHost storageHost) {
        this.storage = storageHost;
    }

    @Override // app.proto.runtime.MapValue
    public final Expression invoke(String str, Scope evaluationContext, List list) {
        char c;
        // Dispatch in two steps: the hash code narrows the candidates, then equals confirms the
        // name. 65535 marks no match. Each case constant must equal the hashCode of the string its
        // getter returns; if a command name changes and its constant does not, that command
        // silently falls through to super.invoke.
        switch (str.hashCode()) {
            case 21624207:
                if (str.equals(getNameCommand())) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 45521504:
                if (str.equals(getTimestampCommand())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 146575578:
                if (str.equals(getParamCommand())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 700587132:
                if (str.equals(getParamsCommand())) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 920706790:
                if (str.equals(setParamCommand())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1570616835:
                if (str.equals(setNameCommand())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            JsValueUtil.checkArgCountEquals(getNameCommand(), 0, list);
            return new StringValue(this.storage.getCurrent().getName());
        } else if (c == 1) {
            JsValueUtil.checkArgCountEquals(getParamCommand(), 1, list);
            // The key argument is evaluated and then coerced with asString, so a non-string
            // expression still yields a lookup key.
            String key = evaluationContext.evaluate((Expression) list.get(0)).asString();
            // A stored parameter whose Java type fromJava cannot represent makes this command
            // throw IllegalArgumentException.
            return ExpressionConverter.fromJava(this.storage.getCurrent().getParam(key));
        } else if (c == 2) {
            JsValueUtil.checkArgCountEquals(getParamsCommand(), 0, list);
            Map<String, Object> params = this.storage.getCurrent().getParams();
            MapValue mapValue = new MapValue();
            // Each parameter value is converted into a fresh MapValue, so the result holds
            // Expression copies rather than the event's own map.
            for (String key : params.keySet()) {
                mapValue.put(key, ExpressionConverter.fromJava(params.get(key)));
            }
            return mapValue;
        } else if (c == 3) {
            JsValueUtil.checkArgCountEquals(getTimestampCommand(), 0, list);
            TrackedEvent event = this.storage.getCurrent();
            // The event timestamp is widened to double so it can be returned as a DoubleValue.
            return new DoubleValue((double) event.getTimestamp());
        } else if (c == 4) {
            JsValueUtil.checkArgCountEquals(setNameCommand(), 1, list);
            Expression evaluate = evaluationContext.evaluate((Expression) list.get(0));
            // Undefined and null are the only values rejected. Any other value is stored in its
            // asString form.
            if (Expression.UNDEFINED_EXPR.equals(evaluate) || Expression.NULL_EXPR.equals(evaluate)) {
                throw new IllegalArgumentException(setNameErrorMessage());
            }
            this.storage.getCurrent().setName(evaluate.asString());
            // Returns a new StringValue of the stored string, not the evaluated expression, so
            // callers see the coerced name.
            return new StringValue(evaluate.asString());
        } else if (c != 5) {
            // Reached for every name that matched no command (c == 65535), deferring to the plain
            // map behaviour.
            return super.invoke(str, evaluationContext, list);
        } else {
            JsValueUtil.checkArgCountEquals(setParamCommand(), 2, list);
            // Both arguments are evaluated in order, key first, before the event is touched. A
            // failure in either leaves the parameters unchanged.
            String key = evaluationContext.evaluate((Expression) list.get(0)).asString();
            Expression value = evaluationContext.evaluate((Expression) list.get(1));
            // The stored object is the Java conversion of the value, but the value returned is the
            // evaluated Expression itself.
            this.storage.getCurrent().putParam(key, JsValueUtil.toJavaObject(value));
            return value;
        }
    }

    public static String setNameCommand() {
        return StringDecryptor.decrypt("cb65a36d06c9a4c963b83c895576249a", "79574728d8178000");
    }

    public static String getParamCommand() {
        return StringDecryptor.decrypt("23e150f2519b6d1f72016869591152c5", "79574728d8178000");
    }

    public static String getParamsCommand() {
        return StringDecryptor.decrypt("393c5d7ecad163b09550b25e882df92b", "79574728d8178000");
    }

    public static String getNameCommand() {
        return StringDecryptor.decrypt("718a6373c04038c5528f5e3a8f40a106", "79574728d8178000");
    }

    public static String getTimestampCommand() {
        return StringDecryptor.decrypt("19173aecb7481127e46273adac6f9f22", "79574728d8178000");
    }

    public static String setParamCommand() {
        return StringDecryptor.decrypt("b6496c02e429b95eb0628860b7e16df7", "79574728d8178000");
    }

    public static String setNameErrorMessage() {
        return StringDecryptor.decrypt("a1c6d34548cd1a69570a14fca91032e879c0faa2f8e5bb5276de9fb22d294077", "79574728d8178000");
    }
}
