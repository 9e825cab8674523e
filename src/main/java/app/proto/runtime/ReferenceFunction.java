package app.proto.runtime;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

final class ReferenceFunction extends PropertyObject
{
    final KeyTransformer resolver;
    
    /**
     * containerFunction and s are not kept; only resolver is stored, and the name given to super
     * comes from id().
     */
    ReferenceFunction(final ContainerFunction containerFunction, final String s, final KeyTransformer resolver) {
        super(id());
        this.resolver = resolver;
    }
    
    @Override
    public final Expression invoke(final Scope scope, final List list) {
        // Exactly two arguments are required.
        JsValueUtil.checkArgCountEquals(functionName(), 2, list);
        // Both arguments are evaluated before the lookup, even when the second one goes unused.
        final Expression value = scope.evaluate((Expression)list.get(0));
        final Expression value2 = scope.evaluate((Expression)list.get(1));
        final String asString = value.asString();
        final String transform = this.resolver.transform(asString);
        Expression expression;
        // A non-null transform wins. Otherwise the evaluated second argument is returned unchanged
        // as the fallback.
        if (transform != null) {
            expression = new StringValue(transform);
        }
        else {
            expression = value2;
        }
        return expression;
    }
    
    public static String functionName() {
        return StringDecryptor.decrypt("312066aa600653161a77751d8be2a505", "514147795eca1210");
    }
    
    public static String id() {
        return StringDecryptor.decrypt("312066aa600653161a77751d8be2a505", "514147795eca1210");
    }
}
