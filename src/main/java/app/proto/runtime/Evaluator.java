package app.proto.runtime;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs statements: a Statement names an opcode and holds its unevaluated arguments, and goes to the
 * handler registered for that opcode; a name that is no opcode number calls the function of that
 * name in the scope. Any other value is already evaluated and comes back as is.
 */
final class Evaluator {
    private final Map<FunctionName, FunctionBase> handlers = new EnumMap<>(FunctionName.class);
    private final FunctionBase call = new CallFunction();

    Evaluator() {
        FunctionBase[] all = {new ArithmeticFunctions(), new BitwiseFunctions(), new ComparisonFunctions(),
                new ExpressionFunctions(), new ListFunctions(), new LogicalFunctions()};
        for (FunctionBase handler : all) {
            for (FunctionName name : handler.names) {
                handlers.put(name, handler);
            }
        }
    }

    final Expression evaluate(Scope scope, Expression expression) {
        if (!(expression instanceof Statement)) {
            return expression;
        }
        Statement statement = (Statement) expression;
        String name = statement.getName();
        FunctionBase handler;
        try {
            handler = handlers.get(JsValueUtil.toFunctionName(name));
        } catch (NumberFormatException e) {
            handler = call;
        }
        if (handler == null) {
            throw new IllegalArgumentException("Command not supported: " + name);
        }
        return handler.evaluate(name, scope, (List) statement.getItems());
    }
}
