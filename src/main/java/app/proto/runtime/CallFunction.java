/*
 * Resolves a name in the given Scope and, if the value bound to it is a PropertyObject, invokes
 * that value with the same scope and arguments and returns the Expression that comes back. Any
 * other case throws IllegalArgumentException.
 */
package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class CallFunction extends FunctionBase {
    @Override
    public final Expression evaluate(
        String name, Scope evaluationContext, List args) {
        // A null name, an empty name, or a name the scope does not define all fail here before any
        // lookup. The keyName1 string is the format, and the name is its single argument.
        if ((name == null || name.isEmpty()
                || !evaluationContext.isDefined(name))) {
            throw new IllegalArgumentException(
                String.format(keyName1(), new Object[] { name }));
        }

        Expression evalResult = evaluationContext.lookup(name);

        // The name is defined but bound to something that cannot be invoked; the message comes
        // from the keyName2 format.
        if (!(evalResult instanceof PropertyObject)) {
            throw new IllegalArgumentException(
                String
                    .format(keyName2(), new Object[] { name }));
        }

        // The argument list is passed through unchanged.
        return ((PropertyObject) evalResult).invoke(evaluationContext, args);
    }

    public static String keyName1() {
        return StringDecryptor.decrypt(
            "8d7839c8b9f93abd95adfd3a0e699238f1cb66ba61162350b0de843f9bc31a6d",
            "f87b05a67baf1932");
    }

    public static String keyName2() {
        return StringDecryptor.decrypt(
            "2e3952a3ed31b20b79e7071e4693ab5e3ffcc8789ac799fd9ec1c9a945422d6f",
            "f87b05a67baf1932");
    }

}
