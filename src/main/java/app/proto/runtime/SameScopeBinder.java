/*
 * Converter that defines the incoming expression under a fixed key in its target Scope and returns
 * that same Scope instance.
 */
package app.proto.runtime;

final class SameScopeBinder implements Converter {
    private final Scope target;
    private final String key;

    SameScopeBinder(final Scope target, final String alias) {
        this.target = target;
        this.key = alias;
    }
    @Override
    public final Scope convert(final Expression selections) {
        target.define(key, selections);
        return target;
    }
}
