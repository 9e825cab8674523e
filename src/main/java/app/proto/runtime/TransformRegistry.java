package app.proto.runtime;

import java.util.concurrent.Callable;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds a root context, a child scope of it, and the callable registry used by the function
 * evaluator.
 */
public final class TransformRegistry {

    final Evaluator listeners;
    final Scope primary;
    final Scope secondary;
    final CallableRegistry callables;

    public TransformRegistry() {
        this.listeners = new Evaluator();
        this.primary = new Scope(null, this.listeners);
        // secondary is a child of primary, so it can only be made after primary exists.
        this.secondary = this.primary.child();
        this.callables = new CallableRegistry();
        FunctionEvaluator evaluator = new FunctionEvaluator(this.callables);
        // The evaluator resolves functions through callables and is bound in the root context.
        this.primary.assign(evaluatorName(), evaluator);
        Callable callable = DefaultFunctionRegistry::new;
        // A factory is registered, so each call of it builds a new DefaultFunctionRegistry.
        this.callables.register(registrationName(), callable);
        DoubleValue zero = new DoubleValue(Double.valueOf(0.0d));
        this.primary.assign(doubleConstantName(), zero);
    }

    /**
     * Converts each message in turn and applies list and template results to the given context.
     *
     * @param executionContext The context to apply the results to.
     * @param transforms       The messages to convert.
     * @return The result for the last message.
     */
    public final Expression applyTransforms(Scope executionContext, ValueMessage... transforms) {
        // With no messages the loop never runs and UNDEFINED_EXPR is returned.
        Expression lastResult = Expression.UNDEFINED_EXPR;
        
        for (ValueMessage transform : transforms) {
            lastResult = ExpressionConverter.fromProto(transform);
            
            // The counter is bumped on primary, not on executionContext, once per message whatever
            // its result type.
            JsValueUtil.incrementCounter(this.primary);
            
            // Applies the expression if it is a list or a function template.
            if (lastResult instanceof Statement || lastResult instanceof TemplateFunction) {
                // Other result types pass through unchanged. Each pass overwrites lastResult, so
                // only the last message's result is returned.
                lastResult = this.listeners.evaluate(executionContext, lastResult);
            }
        }
        return lastResult;
    }

    public static String doubleConstantName() {
        return StringDecryptor.decrypt("3a298a20ad925e65599397239befa5d4", "2b37302f13147e00");
    }

    public static String evaluatorName() {
        return StringDecryptor.decrypt("7e26a218d1cb3b3b6805bacd4820ec37", "2b37302f13147e00");
    }

    public static String registrationName() {
        return StringDecryptor.decrypt("b322f4dd1d591e2acdadd878903d2c9cba9bfc1bbb6fc3f6fdc5e5126291e14b", "2b37302f13147e00");
    }
}
