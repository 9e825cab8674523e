/*
 * Evaluates built-in arithmetic and sequencing calls for the expression runtime. The constructor
 * registers ten function names, and evaluate picks a branch from the ordinal of the name passed
 * in. Each branch checks the argument count, evaluates the argument expressions through the Scope
 * and wraps numeric results in DoubleValue. Names whose ordinal matches no branch fall through to
 * FunctionBase.unsupported.
 */
package app.proto.runtime;

import java.util.List;

public final class ArithmeticFunctions extends FunctionBase {
    protected ArithmeticFunctions() {
        this.names.add(FunctionName.b);
        this.names.add(FunctionName.w);
        this.names.add(FunctionName.T);
        this.names.add(FunctionName.U);
        this.names.add(FunctionName.V);
        this.names.add(FunctionName.n0);
        this.names.add(FunctionName.o0);
        this.names.add(FunctionName.q0);
        this.names.add(FunctionName.r0);
        this.names.add(FunctionName.u0);
    }

    @Override
    public final Expression evaluate(String str, Scope scope, List list) {
        // Used only for the argument-count message of the ordinal-0 branch; the other branches
        // name the function directly or pass str.
        FunctionName functionName = FunctionName.b;
        // Dispatch on the function's position in FunctionName
        int ordinal = JsValueUtil.toFunctionName(str).ordinal();
        // In every branch the argument count is checked before any argument is evaluated.
        if (ordinal != 0) {
            if (ordinal != 21) {
                if (ordinal != 59) {
                    if (ordinal != 52 && ordinal != 53) {
                        if (ordinal != 55 && ordinal != 56) {
                            switch (ordinal) {
                                case 44:
                                    JsValueUtil.checkArgCountEquals(FunctionName.T.name(), 2, list);
                                    // Java double remainder keeps the dividend's sign, so -7 % 3
                                    // gives -1.0, and a zero divisor gives NaN.
                                    return new DoubleValue(Double.valueOf(scope.evaluate((Expression) list.get(0)).asDouble().doubleValue() % scope.evaluate((Expression) list.get(1)).asDouble().doubleValue()));
                                case 45:
                                    JsValueUtil.checkArgCountEquals(FunctionName.U.name(), 2, list);
                                    return new DoubleValue(Double.valueOf(scope.evaluate((Expression) list.get(0)).asDouble().doubleValue() * scope.evaluate((Expression) list.get(1)).asDouble().doubleValue()));
                                case 46:
                                    JsValueUtil.checkArgCountEquals(FunctionName.V.name(), 1, list);
                                    Expression evaluate3 = scope.evaluate((Expression) list.get(0));
                                    // Negates the single argument; negating 0.0 gives -0.0.
                                    return new DoubleValue(Double.valueOf(-evaluate3.asDouble().doubleValue()));
                                default:
                                    return super.unsupported(str);
                            }
                        } else {
                            // Ordinals 55 and 56 evaluate their one argument and return the result
                            // unchanged, whatever its type.
                            JsValueUtil.checkArgCountEquals(str, 1, list);
                            return scope.evaluate((Expression) list.get(0));
                        }
                    } else {
                        // Both arguments are evaluated in order, first then second, and the first
                        // result is returned; the second result is discarded.
                        JsValueUtil.checkArgCountEquals(str, 2, list);
                        Expression evaluate4 = scope.evaluate((Expression) list.get(0));
                        scope.evaluate((Expression) list.get(1));
                        return evaluate4;
                    }
                } else {
                    JsValueUtil.checkArgCountEquals(FunctionName.u0.name(), 2, list);
                    Expression evaluate5 = scope.evaluate((Expression) list.get(0));
                    Expression evaluate6 = scope.evaluate((Expression) list.get(1));
                    // Subtraction is done by adding the negated second operand: 7 and 2 give -2.0,
                    // then 7 + -2 = 5.0.
                    DoubleValue doubleValue = new DoubleValue(Double.valueOf(-evaluate6.asDouble().doubleValue()));
                    return new DoubleValue(Double.valueOf(evaluate5.asDouble().doubleValue() + doubleValue.asDouble().doubleValue()));
                }
            } else {
                JsValueUtil.checkArgCountEquals(FunctionName.w.name(), 2, list);
                // Plain double division, so 1 / 0 gives Infinity and 0 / 0 gives NaN rather than
                // an exception.
                return new DoubleValue(Double.valueOf(scope.evaluate((Expression) list.get(0)).asDouble().doubleValue() / scope.evaluate((Expression) list.get(1)).asDouble().doubleValue()));
            }
        } else {
            JsValueUtil.checkArgCountEquals(functionName.name(), 2, list);
            Expression evaluate7 = scope.evaluate((Expression) list.get(0));
            Expression evaluate8 = scope.evaluate((Expression) list.get(1));
            // Concatenate as strings if either operand is a store or a string, otherwise add numerically
            if (evaluate7 instanceof KeyValueStore || evaluate7 instanceof StringValue
                    || evaluate8 instanceof KeyValueStore || evaluate8 instanceof StringValue) {
                return new StringValue(String.valueOf(evaluate7.asString()).concat(String.valueOf(evaluate8.asString())));
            }
            // Numeric path: with DoubleValue operands 2 and 3 the result is DoubleValue 5.0, and
            // any other non-string, non-store type goes through asDouble.
            return new DoubleValue(Double.valueOf(evaluate7.asDouble().doubleValue() + evaluate8.asDouble().doubleValue()));
        }
    }
}
