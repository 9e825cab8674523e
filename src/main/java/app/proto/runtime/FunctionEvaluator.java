/*
 * Resolves a function object by name. The single argument is evaluated to a string, which is
 * looked up first in this instance's cache and then in the CallableRegistry's callables map, whose
 * Callable builds the result. A missing name gives UNDEFINED_EXPR. A failing callable becomes an
 * IllegalStateException with the name appended. Only PropertyObject results are cached, so other
 * results are rebuilt on every call.
 */
package app.proto.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import obfuscation.runtime.strings.StringDecryptor;

public final class FunctionEvaluator extends PropertyObject {
    /**
     * Plain HashMap with no locking, written only by invoke, so concurrent invoke calls on one
     * instance are not coordinated.
     */
    final Map cache = new HashMap<>();
    private final CallableRegistry registry;

    public FunctionEvaluator(CallableRegistry callableRegistry) {
        super(decodeKey3());
        this.registry = callableRegistry;
    }

    public static String decodeKey1() {
        return StringDecryptor.decrypt("7b3fecdbe3db0f84a6f3e1981a524906", "ca9449a110bbd9f4");
    }

    public static String decodeKey2() {
        return StringDecryptor.decrypt("e6d20e1719eef83454a99e540f3de3fadd45ab91bb7aad320b8bbff3000d8e6e4958649ba1d3a8d8b44d521ba11d237b", "ca9449a110bbd9f4");
    }

    public static String decodeKey3() {
        return StringDecryptor.decrypt("7b3fecdbe3db0f84a6f3e1981a524906", "ca9449a110bbd9f4");
    }

    @Override
    public final Expression invoke(Scope context, List arguments) {
        JsValueUtil.checkArgCountEquals(decodeKey1(), 1, arguments);
        String asString = context.evaluate((Expression) arguments.get(0)).asString();
        if (this.cache.containsKey(asString)) {
            return (Expression) this.cache.get(asString);
        }
        CallableRegistry callableRegistry = this.registry;
        // A name with no registered callable yields UNDEFINED_EXPR.
        Expression result = Expression.UNDEFINED_EXPR;
        if (callableRegistry.callables.containsKey(asString)) {
            Callable callable = (Callable) callableRegistry.callables.get(asString);
            try {
                result = (Expression) callable.call();
            } catch (Exception e) {
                // The caught exception is not attached as a cause; the message carries only the
                // decoded prefix followed by the looked-up name.
                String concat = decodeKey2().concat(String.valueOf(asString));
                throw new IllegalStateException(concat);
            }
        }
        // Only callable objects are cached
        if (result instanceof PropertyObject) {
            this.cache.put(asString, (PropertyObject) result);
        }
        return result;
    }
}
