package app.proto.runtime;

import java.util.List;
import java.util.concurrent.Callable;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Wraps a Java Callable as a script function. Each evaluation calls it and converts its result
 * with ExpressionConverter.fromJava.
 */
public final class CallableFunction extends PropertyObject {
    private final Callable callable;

    public CallableFunction(String s, Callable callable) {
        super(getFunctionName());
        this.callable = callable;
    }

    @Override
    public final Expression invoke(Scope scope, List list) {
        try {
            return ExpressionConverter.fromJava(this.callable.call());
        } catch (Exception unused) {
            return Expression.UNDEFINED_EXPR;
        }
    }

    public static String getFunctionName() {
        return StringDecryptor.decrypt("ffc26854fc6d1e2766b355bef8c5c8142d5a6df42a2860794e66fd0975fe3fe6", "f833ecc86802cd0b");
    }
}
