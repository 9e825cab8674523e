/*
 * Callable function value holding parameter names, body expressions and the scope it was created
 * in. invoke evaluates arguments in the caller's scope, binds them in a child of the stored scope,
 * and runs the bodies in order there; unwrap yields a copy with its own name and body lists but
 * the same scope.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TemplateFunction extends PropertyObject implements KeyValueStore {
   protected final List names;
   protected final List bodies;
   protected Scope scope;

   private TemplateFunction(TemplateFunction other) {
      super(other.name);
      this.names = new ArrayList(other.names.size());
      this.names.addAll(other.names);
      this.bodies = new ArrayList(other.bodies.size());
      this.bodies.addAll(other.bodies);
      this.scope = other.scope;
   }

   public TemplateFunction(String name, List parameters, List bodies, Scope scope) {
      super(name);
      this.names = new ArrayList();
      this.scope = scope;
      if (!parameters.isEmpty()) {
         Iterator parameterIterator = parameters.iterator();

         while(parameterIterator.hasNext()) {
            // Each parameter expression is stored only as its asString text.
            this.names.add(((Expression)parameterIterator.next()).asString());
         }
      }

      this.bodies = new ArrayList(bodies);
   }

   @Override
   public final Expression invoke(Scope caller, List arguments) {
      Scope callScope = this.scope.child();

      // missing arguments are bound to the undefined value
      for(int i = 0; i < this.names.size(); ++i) {
         if (i < arguments.size()) {
            callScope.define((String)this.names.get(i), caller.evaluate((Expression)arguments.get(i)));
         } else {
            callScope.define((String)this.names.get(i), Expression.UNDEFINED_EXPR);
         }
      }

      Iterator bodyIterator = this.bodies.iterator();

      while(bodyIterator.hasNext()) {
         Expression body = (Expression)bodyIterator.next();
         Expression result = callScope.evaluate(body);
         // A Statement result causes the same body to be evaluated a second time, and that second
         // result is the one checked below.
         if (result instanceof Statement) {
            result = callScope.evaluate(body);
         }

         // A ControlSignal result ends the call early with its wrapped value. Otherwise the call
         // returns the undefined value after the last body.
         if (result instanceof ControlSignal) {
            return ((ControlSignal)result).getDelegate();
         }
      }

      return Expression.UNDEFINED_EXPR;
   }

   @Override
   public final Expression unwrap() {
      return new TemplateFunction(this);
   }
}
