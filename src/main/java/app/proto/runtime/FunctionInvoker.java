/*
 * Resolves a function call against a KeyValueStore. If the store has an entry under the function
 * name, it must be a PropertyObject and is invoked with the scope and arguments. Without such an
 * entry, one built-in name is accepted; it takes one argument and returns TRUE_EXPR or FALSE_EXPR
 * depending on whether the store contains that key. Every other case throws
 * IllegalArgumentException with a formatted message.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class FunctionInvoker {
    public static Expression callFunction(KeyValueStore kvs, Expression functionName, Scope scope, List args) {
        // Store entries are checked first, so an entry named like the built-in takes its place.
        if (kvs.contains(functionName.asString())) {
            Expression property = kvs.get(functionName.asString());
            if (property instanceof PropertyObject) {
                return ((PropertyObject) property).invoke(scope, args);
            }
            String plaintextTemplate = notInvokableFormat();
            String functionName2 = functionName.asString();
            throw new IllegalArgumentException(String.format(plaintextTemplate, functionName2));
        }
        // Only the single built-in function is handled when the store has no such entry
        String functionName3 = functionName.asString();
        String property2 = builtinFunctionName();
        if (property2.equals(functionName3)) {
            JsValueUtil.checkArgCountEquals(property2, 1, args);
            // The argument expression is evaluated, and its string form is the key that is tested.
            if (kvs.contains(scope.evaluate((Expression) args.get(0)).asString())) {
                return Expression.TRUE_EXPR;
            }
            return Expression.FALSE_EXPR;
        }
        String plaintextTemplate2 = unsupportedFunctionFormat();
        String functionName4 = functionName.asString();
        throw new IllegalArgumentException(String.format(plaintextTemplate2, functionName4));
    }

    /**
     * Wraps the map's key-set iterator in UrlList.
     */
    public static Iterator keyIterator(Map map) {
        Iterator it = map.keySet().iterator();
        return new UrlList(it);
    }

    public static String notInvokableFormat() {
        return StringDecryptor.decrypt("d39cea1c6ea3d327dd70dbcd6d2aef3fae36605665787d6a112cb6a557d376c7", "e710f183dc5b3908");
    }

    public static String builtinFunctionName() {
        return StringDecryptor.decrypt("55fb4fb3a1b15bc07298ced8791aedab", "e710f183dc5b3908");
    }

    public static String unsupportedFunctionFormat() {
        return StringDecryptor.decrypt("539ce9f3de98e5aa10015fad14e04181abdc1b9e72284eb00a2fb4b8b25efeb2", "e710f183dc5b3908");
    }
}
