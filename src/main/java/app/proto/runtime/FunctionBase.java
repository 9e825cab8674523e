package app.proto.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the opcode handlers. Each handler lists the opcodes it answers to in names; the
 * Evaluator routes those opcodes to its evaluate.
 */
public abstract class FunctionBase {
    protected final List<FunctionName> names = new ArrayList<>();

    public abstract Expression evaluate(String name, Scope scope, List<Expression> args);

    /** Ends an opcode this handler lists but cannot run. */
    protected final Expression unsupported(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
