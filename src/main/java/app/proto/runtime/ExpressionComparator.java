package app.proto.runtime;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Sort order for script arrays: undefined values go last; the rest compare by the script's
 * comparison function when one is given (negative, zero or positive result), else by their
 * string forms.
 */
final class ExpressionComparator implements Comparator<Expression> {
    private final PropertyObject compareFn;
    private final Scope scope;

    ExpressionComparator(PropertyObject compareFn, Scope scope) {
        this.compareFn = compareFn;
        this.scope = scope;
    }

    @Override
    public final int compare(Expression a, Expression b) {
        if (a instanceof UndefinedValue) {
            return b instanceof UndefinedValue ? 0 : 1;
        }
        if (b instanceof UndefinedValue) {
            return -1;
        }
        if (compareFn == null) {
            return a.asString().compareTo(b.asString());
        }
        double order = compareFn.invoke(scope, Arrays.asList(a, b)).asDouble();
        return order < 0 ? -1 : (order > 0 ? 1 : 0);
    }
}
