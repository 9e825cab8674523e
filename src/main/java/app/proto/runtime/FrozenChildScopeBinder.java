/*
 * Turns an expression into a fresh child of one fixed scope, with one fixed key defined frozen to
 * that expression.
 */
package app.proto.runtime;

final class FrozenChildScopeBinder implements Converter {

    public FrozenChildScopeBinder(Scope scope, String key) {
        this.source = scope;
        this.key = key;
    }

    private final Scope source;
    private final String key;

    @Override
    public final Scope convert(Expression expression) {
        Scope scope = source.child();
        scope.defineFrozen(key, expression);
        return scope;
    }
}
