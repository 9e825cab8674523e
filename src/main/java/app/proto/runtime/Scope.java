/*
 * Variable scope for an expression evaluator: names map to Expression values, and scopes chain to
 * a parent for lookup and assignment. child() makes a nested scope that shares the evaluator, and
 * both evaluate methods pass this scope to it. Frozen names keep their value, because define and
 * assign skip them, and a null value removes a name.
 */
package app.proto.runtime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public final class Scope {
  final Map values;
  final Map frozenKeys;
  public final Scope parent;
  final Evaluator evaluator;

  public Scope(Scope parent, Evaluator evaluator) {
    this.values = new HashMap();
    this.frozenKeys = new HashMap();
    this.parent = parent;
    this.evaluator = evaluator;
  }

  public final Scope child() {
    return new Scope(this, this.evaluator);
  }

  public final Expression evaluate(Expression input) {
    return this.evaluator.evaluate(this, input);
  }

  /**
   * Statements run in key order and the last result is returned, or UNDEFINED_EXPR when there are none.
   */
  public final Expression evaluateAll(IndexedValueMap statements) {
    Expression result = Expression.UNDEFINED_EXPR;
    Iterator statementIndexes = statements.keyIterator();

    while (statementIndexes.hasNext()) {
      int index = (Integer) statementIndexes.next();
      result = this.evaluator.evaluate(this, statements.getAt(index));
      // A ControlSignal result ends the run of statements early
      if (result instanceof ControlSignal) {
        break;
      }
    }

    return result;
  }

  /**
   * Searches this scope and then each parent in turn; a name missing from the whole chain throws
   * IllegalArgumentException with the name formatted into the message.
   */
  public final Expression lookup(String variableName) {
    if (this.values.containsKey(variableName)) {
      return (Expression)this.values.get(variableName);
    } else if (this.parent == null) {
      throw new IllegalArgumentException(String.format(getLookupErrorFormat(), variableName));
    } else {
      return this.parent.lookup(variableName);
    }
  }

  public final void define(String name, Expression value) {
    if (!this.frozenKeys.containsKey(name)) {
      // Frozen keys are checked only in this scope, so define can still shadow a name frozen in a
      // parent.
      if (value == null) {
        this.values.remove(name);
      } else {
        this.values.put(name, value);
      }

    }
  }

  public final void defineFrozen(String key, Expression value) {
    // The value is defined before the key is frozen, since define skips frozen keys; a second
    // defineFrozen on the same key changes nothing.
    this.define(key, value);
    this.frozenKeys.put(key, true);
  }

  public final void assign(String name, Expression value) {
    // When this scope lacks the name but an ancestor has it, the write goes up to the parent's
    // assign, which is still blocked by the parent's frozen keys. Otherwise the name is set here.
    // Example: an x defined only in the parent is updated there, while an unknown y is created in
    // this scope.
    if (!this.values.containsKey(name) && this.parent != null && this.parent.isDefined(name)) {
      this.parent.assign(name, value);
    } else if (!this.frozenKeys.containsKey(name)) {
      if (value == null) {
        this.values.remove(name);
      } else {
        this.values.put(name, value);
      }

    }
  }

  public final boolean isDefined(String variableName) {
    if (this.values.containsKey(variableName)) {
      return true;
    } else {
      return this.parent != null && this.parent.isDefined(variableName);
    }
  }

  public static String getLookupErrorFormat() {
    return StringDecryptor.decrypt("5f6a68648cdd0b27bc812545897718eab54a8a74f231cc6fe54e9093ca59b407", "d75f652e2041490a");
  }
}
