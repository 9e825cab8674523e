/*
 * A property object whose name comes from getFunctionName. At construction it registers one
 * NoOpFunction under the alias key; invoking the object itself ignores its arguments.
 */
package app.proto.runtime;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class DefaultFunctionRegistry extends PropertyObject {
    public DefaultFunctionRegistry() {
        super(getFunctionName());
        Map properties = this.properties;
        String key = getAliasName();
        // The NoOpFunction receives both this object and the key it is stored under.
        properties.put(key, new NoOpFunction(this, key));
    }

    @Override
    public final Expression invoke(Scope ctx, List<Expression> args) {
        // Ignores ctx and args; always yields UNDEFINED_EXPR.
        return Expression.UNDEFINED_EXPR;
    }

    public static String getFunctionName() {
        return StringDecryptor.decrypt(
            "59d834abeb0f8a73b60004017df1779a1d605ab633d803a839dc89911c1ee86a",
            "b9057c92b08a55c6"
        );
    }

    public static String getAliasName() {
        return StringDecryptor.decrypt(
            "1797512a449686a36851f9f9c5b5b510",
            "b9057c92b08a55c6"
        );
    }
}
