package app.proto.runtime;

final class BoundMember implements Converter {
    private final EvaluationContext target;
    private final String key;

    BoundMember(final EvaluationContext target, final String alias) {
        this.target = target;
        this.key = alias;
    }
    /**
     * Defines the value under the stored key in the target, then returns that same target.
     */
    @Override
    public final EvaluationContext convert(final Value selections) {
        target.define(key, selections);
        return target;
    }
}
