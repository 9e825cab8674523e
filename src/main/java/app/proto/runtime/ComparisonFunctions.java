/*
 * Evaluates two-argument comparison functions for an expression interpreter. evaluate checks that
 * there are exactly two arguments, evaluates both in the given Scope, and chooses an operation
 * from the function's ordinal. Loose equality converts mixed operand types step by step and then
 * recurses. The ordering helpers turn key-value stores into strings and compare strings by text,
 * and everything else by number.
 */
package app.proto.runtime;

import java.util.List;

/**
 * Functions for comparisons.
 */
public final class ComparisonFunctions extends FunctionBase {
    public ComparisonFunctions() {
        super();
        names.add(FunctionName.y);
        names.add(FunctionName.M);
        names.add(FunctionName.N);
        names.add(FunctionName.O);
        names.add(FunctionName.P);
        names.add(FunctionName.R);
        names.add(FunctionName.S);
        names.add(FunctionName.X);
    }

    /**
     * Loose equality: operands of the same class are compared directly, and mixed types are
     * converted toward a common type before recursing. For example, BooleanValue against
     * StringValue first becomes DoubleValue against StringValue, and then DoubleValue against
     * DoubleValue.
     */
    private static boolean looseEquals(Expression left, Expression right) {
        if (left.getClass().equals(right.getClass())) {
            if (left instanceof UndefinedValue || left instanceof NullValue) {
                return true;
            } else if (left instanceof DoubleValue) {
                // NaN never equals anything, NaN included, so both sides are checked before the
                // numeric comparison.
                return !Double.isNaN(left.asDouble()) && !Double.isNaN(right.asDouble()) && left.asDouble().doubleValue() == right.asDouble().doubleValue();
            } else if (left instanceof StringValue) {
                return left.asString().equals(right.asString());
            } else if (left instanceof BooleanValue) {
                return left.asBoolean().equals(right.asBoolean());
            } else {
                // Any other matching class, such as two KeyValueStores, is equal only when both
                // sides are the same object.
                return left == right;
            }
        }

        // Undefined and null are equal to each other in any order.
        if ((left instanceof UndefinedValue || left instanceof NullValue) && (right instanceof UndefinedValue || right instanceof NullValue)) {
            return true;
        }

        // A string is converted to a number when it meets a number, in either order.
        if (left instanceof DoubleValue && right instanceof StringValue) {
            return looseEquals(left, new DoubleValue(right.asDouble()));
        }

        if (left instanceof StringValue && right instanceof DoubleValue) {
            return looseEquals(new DoubleValue(left.asDouble()), right);
        }

        // A boolean on either side is converted to a number first; the recursive call may then
        // convert further, for example from a string.
        if (left instanceof BooleanValue) {
            return looseEquals(new DoubleValue(left.asDouble()), right);
        } else if (right instanceof BooleanValue) {
            return looseEquals(left, new DoubleValue(right.asDouble()));
        }

        // A key-value store meets a string or number through its string form; any other pairing
        // falls through to false.
        if ((left instanceof DoubleValue || left instanceof StringValue) && right instanceof KeyValueStore) {
            return looseEquals(left, new StringValue(right.asString()));
        }

        if (left instanceof KeyValueStore && (right instanceof StringValue || right instanceof DoubleValue)) {
            return looseEquals(new StringValue(left.asString()), right);
        }

        return false;
    }

    /**
     * Strict less-than. Stores become strings, two strings compare lexicographically, and every
     * other pair compares as doubles.
     */
    private static boolean lessThan(Expression left, Expression right) {
        if (left instanceof KeyValueStore) {
            KeyValueStore lhs = (KeyValueStore) left;
            left = new StringValue(lhs.asString());
        }
        if (right instanceof KeyValueStore) {
            KeyValueStore rhs = (KeyValueStore) right;
            right = new StringValue(rhs.asString());
        }

        if (left instanceof StringValue && right instanceof StringValue) {
            return left.asString().compareTo(right.asString()) < 0;
        }

        double doubleLeft = left.asDouble();
        double doubleRight = right.asDouble();

        // Any NaN gives false. Two zeros of either sign also give false, because Double.compare
        // would otherwise order -0.0 before 0.0.
        if (Double.isNaN(doubleLeft) || Double.isNaN(doubleRight)) {
            return false;
        } else if ((doubleLeft == 0.0 && doubleRight == 0.0) ||
                (doubleLeft == -0.0 && doubleRight == 0.0)) {
            // signed zeros are never less than each other
            return false;
        } else if (Double.compare(doubleLeft, doubleRight) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Computed as not (right < left), but only when both sides are strings or both are numbers
     * that are not NaN. Without that guard, a NaN operand would wrongly yield true.
     */
    private static boolean lessThanOrEqual(Expression left, Expression right) {
        if (left instanceof KeyValueStore) {
            KeyValueStore lhs = (KeyValueStore) left;
            left = new StringValue(lhs.asString());
        }
        if (right instanceof KeyValueStore) {
            KeyValueStore rhs = (KeyValueStore) right;
            right = new StringValue(rhs.asString());
        }

        if ((left instanceof StringValue && right instanceof StringValue) ||
                (!Double.isNaN(left.asDouble()) && !Double.isNaN(right.asDouble()))) {
            return !lessThan(right, left);
        }
        return false;
    }

    @Override
    public final Expression evaluate(String func, Scope ctx, List<Expression> params) {
        // Throws unless exactly two arguments are given; both arguments are evaluated before the
        // operation is chosen.
        JsValueUtil.checkArgCountEquals(JsValueUtil.toFunctionName(func).name(), 2, params);
        Expression left = ctx.evaluate(params.get(0));
        Expression right = ctx.evaluate(params.get(1));

        boolean result = false;
        // cases are ordinals of FunctionName constants
        switch (JsValueUtil.toFunctionName(func).ordinal()) {
            // The cases are loose equality, greater (37), greater-or-equal (38), strict equality
            // (39) and its negation (40), less (42), less-or-equal (43), and loose inequality
            // (48). The greater forms are the less forms with the operands swapped.
            case 23:
                result = looseEquals(left, right);
                break;
            case 37:
                result = lessThan(right, left);
                break;
            case 38:
                result = lessThanOrEqual(right, left);
                break;
            case 39:
                result = JsValueUtil.areEqual(left, right);
                break;
            case 40:
                result = !JsValueUtil.areEqual(left, right);
                break;
            case 42:
                result = lessThan(left, right);
                break;
            case 43:
                result = lessThanOrEqual(left, right);
                break;
            case 48:
                result = !looseEquals(left, right);
                break;
            default:
                // Any other function name is handed to the base class as unsupported.
                return super.unsupported(func);
        }
        // Returns the shared TRUE/FALSE constant expressions rather than building new ones.
        return result ? Expression.TRUE_EXPR : Expression.FALSE_EXPR;
    }
}
