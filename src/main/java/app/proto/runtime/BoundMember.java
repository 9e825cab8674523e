package app.proto.runtime;

final class BoundMember implements Converter {
    private final Scope2 target;
    private final String key;

    BoundMember(final Scope2 target, final String alias) {
        this.target = target;
        this.key = alias;
    }
    /**
     * Defines the value under the stored key in the target, then returns that same target.
     */
    @Override
    public final Scope2 convert(final Expression selections) {
        target.define(key, selections);
        return target;
    }
}
