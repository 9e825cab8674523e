package app.proto.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    private static Statement op(int opcode, Expression... args) {
        return new Statement(String.valueOf(opcode), Arrays.asList(args));
    }

    private static Statement call(String function, Expression... args) {
        return new Statement(function, Arrays.asList(args));
    }

    private static StringValue s(String value) {
        return new StringValue(value);
    }

    private static DoubleValue n(double value) {
        return new DoubleValue(value);
    }

    @Test
    public void statementsRunThroughTheOpcodeHandlers() {
        Scope scope = new Scope(null, new Evaluator());
        // var x; x = 2 + 3; x = x + 1.5; then "a" + "b" + "!"
        scope.evaluate(op(64, s("x")));
        assertEquals(5.0, scope.evaluate(op(3, s("x"), op(0, n(2), n(3)))).asDouble(), 0.0);
        assertEquals(6.5, scope.evaluate(op(3, s("x"), op(0, op(33, s("x")), n(1.5)))).asDouble(), 0.0);
        assertEquals("ab!", scope.evaluate(op(0, op(0, s("a"), s("b")), s("!"))).asString());
        // 7 % 3 * -2, and OR returns the deciding operand itself.
        assertEquals(-2.0, scope.evaluate(op(45, op(44, n(7), n(3)), op(46, n(2)))).asDouble(), 0.0);
        assertEquals("yes", scope.evaluate(op(50, n(0), s("yes"))).asString());
        // Bitwise AND works on 32-bit integers.
        assertEquals(4.0, scope.evaluate(op(4, n(12), n(6.9))).asDouble(), 0.0);
        assertSame(Expression.UNDEFINED_EXPR, scope.evaluate(op(63)));
    }

    @Test
    public void theRegistryAppliesStatementMessagesInItsScopes() {
        TransformRegistry registry = new TransformRegistry();
        assertSame(Expression.UNDEFINED_EXPR, registry.applyTransforms(registry.secondary));
        assertEquals(7.0, registry.secondary.evaluate(op(0, n(3), n(4))).asDouble(), 0.0);
        // A statement message of no known kind (here the default one) is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> registry.applyTransforms(registry.secondary, ValueMessage.DEFAULT_INSTANCE));
    }

    @Test
    public void scriptsCallTheFunctionsInTheirScopeByName() {
        TransformRegistry registry = new TransformRegistry();
        StorageHost storage = new StorageHost(new TrackedEvent("start", 1L, null));
        registry.callables.register("record", new SnapshotCallable(new EventProcessor(storage)));
        // const log = <evaluator>("record"); log("level_up", 1234, {})
        registry.secondary.evaluate(op(14, s("log"), call(TransformRegistry.evaluatorName(), s("record"))));
        assertSame(Expression.UNDEFINED_EXPR, registry.secondary.evaluate(call("log", s("level_up"), n(1234), op(18))));
        assertEquals("level_up", ((TrackedEvent) storage.getHistory().get(0)).getName());
        // A name never defined, and one whose value is no function, are refused.
        assertThrows(IllegalArgumentException.class, () -> registry.secondary.evaluate(call("nothing")));
        assertThrows(IllegalArgumentException.class,
                () -> registry.secondary.evaluate(call(TransformRegistry.doubleConstantName())));
    }

    @Test
    public void badStatementsAreRejected() {
        Scope scope = new Scope(null, new Evaluator());
        // Opcode 2 has no handler in this build; 99 is no opcode at all.
        assertThrows(IllegalArgumentException.class, () -> scope.evaluate(op(2)));
        assertThrows(IllegalArgumentException.class, () -> scope.evaluate(op(99)));
        // Assigning a name never declared, and a wrong argument count.
        assertThrows(IllegalArgumentException.class, () -> scope.evaluate(op(3, s("y"), n(1))));
        assertThrows(IllegalArgumentException.class, () -> scope.evaluate(op(0, n(1))));
    }

    @Test
    public void scriptsRecordEventsAndRegisterCallbacks() {
        Scope scope = new Scope(null, new Evaluator());
        StorageHost storage = new StorageHost(new TrackedEvent("start", 1L, null));
        MapValue params = new MapValue();
        params.put("level", n(3));
        new RecordEventFunction(storage).invoke(scope, Arrays.asList(s("level_up"), n(1234.9), params));
        TrackedEvent recorded = (TrackedEvent) storage.getHistory().get(0);
        assertEquals("level_up", recorded.getName());
        assertEquals(1234L, recorded.getTimestamp());
        assertEquals(Collections.singletonMap("level", 3.0), recorded.getParams());

        CallbackRegistry registry = new CallbackRegistry();
        TemplateFunction callback = new TemplateFunction("cb", Collections.emptyList(), Collections.emptyList(), scope);
        MapValue options = new MapValue();
        options.put(StoreRuleFunction.nameKey(), s("handler"));
        new StoreRuleFunction(registry).invoke(scope, Arrays.asList(s("rule"), callback, options));
        CallbackRegistry.Registration registration = registry.registrations.get("rule");
        assertEquals("handler", registration.name);
        assertEquals(1000, registration.timeoutMillis);
        assertSame(callback, registration.callback);
        // Script log lines go to the host's log at the level the script names (2 is info).
        new LogFunction(new LogDispatcher("script"), false, false).invoke(scope, Arrays.asList(n(2), s("saved"), s("slot1")));
        ShadowLog.LogItem line = ShadowLog.getLogsForTag("script").get(0);
        assertEquals(android.util.Log.INFO, line.type);
        assertEquals("saved [slot1]", line.msg);
        // A callback that is not a script function is refused.
        assertThrows(IllegalArgumentException.class,
                () -> new StoreRuleFunction(registry).invoke(scope, Arrays.asList(s("rule"), n(1), options)));
    }

    @Test
    public void aForLetLoopRunsItsBodyInEachPassesOwnScope() {
        Scope scope = new Scope(null, new Evaluator());
        // var i = 0, sum = 0; for (let i; i < 3; i = i + 1) { const d = i; sum = sum + d; }
        scope.evaluate(op(64, s("i"), s("sum")));
        scope.evaluate(op(3, s("i"), n(0)));
        scope.evaluate(op(3, s("sum"), n(0)));
        IndexedValueMap body = new IndexedValueMap(Arrays.asList(op(14, s("d"), op(33, s("i"))),
                op(3, s("sum"), op(0, op(33, s("sum")), op(33, s("d"))))));
        scope.evaluate(op(29, new IndexedValueMap(Arrays.asList(s("i"))), op(42, op(33, s("i")), n(3)),
                op(3, s("i"), op(0, op(33, s("i")), n(1))), body));
        assertEquals(3.0, scope.lookup("sum").asDouble(), 0.0);
    }

    @Test
    public void splittingIntoCharactersUpToTheirCountKeepsTheLast() {
        Scope scope = new Scope(null, new Evaluator());
        Expression parts = new StringValue("abc").create(StringValue.splitName(), scope, Arrays.asList(s(""), n(3)));
        assertEquals("a,b,c", ((IndexedValueMap) parts).join(","));
    }
}
