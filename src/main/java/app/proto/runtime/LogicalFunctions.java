package app.proto.runtime;

import java.util.List;

/**
 * Handles exactly the three opcodes registered in the constructor. Any other opcode goes to
 * unsupported.
 */
public final class LogicalFunctions extends FunctionBase {
    protected LogicalFunctions() {
        this.names.add(FunctionName.AND);
        this.names.add(FunctionName.NOT);
        this.names.add(FunctionName.OR);
    }

    @Override
    public final Expression evaluate(String str, Scope evaluationContext, List list) {
        // Dispatch is by enum ordinal, where 1 is AND, 47 is NOT and 50 is OR, as the branch
        // bodies show. Reordering FunctionName's constants would silently change which branch runs.
        int ordinal = JsValueUtil.toFunctionName(str).ordinal();
        if (ordinal != 1) {
            if (ordinal != 47) {
                if (ordinal != 50) {
                    return super.unsupported(str);
                }
                // OR: first truthy operand, else the second
                JsValueUtil.checkArgCountEquals(FunctionName.OR.name(), 2, list);
                // The second operand is evaluated only when the first does not decide. The operand
                // itself is returned, not a BooleanValue.
                Expression evaluate = evaluationContext.evaluate((Expression) list.get(0));
                if (evaluate.asBoolean()) {
                    return evaluate;
                }
                return evaluationContext.evaluate((Expression) list.get(1));
            }
            // NOT evaluates its single operand and always yields a new BooleanValue.
            JsValueUtil.checkArgCountEquals(FunctionName.NOT.name(), 1, list);
            Expression evaluate = evaluationContext.evaluate((Expression) list.get(0));
            return new BooleanValue(!evaluate.asBoolean());
        }
        // AND: first falsy operand, else the second
        JsValueUtil.checkArgCountEquals(FunctionName.AND.name(), 2, list);
        Expression evaluate = evaluationContext.evaluate((Expression) list.get(0));
        if (!evaluate.asBoolean()) {
            return evaluate;
        }
        return evaluationContext.evaluate((Expression) list.get(1));
    }
}
