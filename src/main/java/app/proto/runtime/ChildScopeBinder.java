/*
 * Turns an Expression into a new child of a fixed parent Scope with one fixed key bound to that
 * value.
 */
package app.proto.runtime;

final class ChildScopeBinder implements Converter {
    private final Scope context;
    private final String key;

    ChildScopeBinder(Scope evaluationContext, String str) {
        this.context = evaluationContext;
        this.key = str;
    }

    @Override
    public final Scope convert(Expression value) {
        // A child is made on each call before the key is defined on it.
        Scope child = this.context.child();
        child.define(this.key, value);
        return child;
    }
}
