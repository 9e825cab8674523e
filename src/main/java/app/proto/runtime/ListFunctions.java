/*
 * ListFunctions implements eight list and loop built-ins for the expression interpreter,
 * dispatched in evaluate by the ordinal of the function name. Six branches bind each element of a
 * collection to a variable through a Converter and run a body through findResultInIterator. Those
 * six differ only in how elements are obtained (property keys or an Iterable) and which binder is
 * used. The two remaining branches are condition, step and body loops. Every loop watches for
 * ControlSignal results under two names: one stops with UNDEFINED_EXPR, and the other is returned
 * unchanged. Any other result is discarded.
 */
package app.proto.runtime;

import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ListFunctions extends FunctionBase {
	/**
	 * Each …ArgError getter supplies the IllegalArgumentException message thrown when its branch
	 * gets an argument of the wrong type.
	 */
	public static String getFilterArgError() {
		return StringDecryptor.decrypt(
				"5652f57b34db3af516ff8ba87954023e63e58ffdabafd3fe87627f4662f179fec3cc987c76f3c8b617e33a1853df5fd1",
				"ff9a320c4023a6fd");
	}

	/**
	 * Decrypts the same input as getLoopEmptyResultSignal, so both return equal strings. An
	 * ControlSignal with this name ends a loop with an empty result.
	 */
	public static String getEmptyResultSignal() {
		return StringDecryptor.decrypt("7cc5ca510c08d303c94195a627acf48b", "ff9a320c4023a6fd");
	}

	public static String getMapArgError() {
		return StringDecryptor.decrypt(
				"ec4d9c3c314e635d504b3f1efb2032428acd1c851da1338171faac88ead017b9539c7e0b20a4ff9013e1eee2ce5828636da656fe5f126d2c02a8f91855f28920",
				"ff9a320c4023a6fd");
	}

	/**
	 * Same input as getPropagatedSignal. A ControlSignal with this name stops the loop and is
	 * returned to the caller unchanged.
	 */
	public static String getLoopPropagatedSignal() {
		return StringDecryptor.decrypt("b9db0545e40e2189cf757e0cfa4cdf00", "ff9a320c4023a6fd");
	}

	public static String getReduceArgError() {
		return StringDecryptor.decrypt(
				"5652f57b34db3af516ff8ba87954023e3bb9128ee63cc74df9079b15c418360a12bcf498c0417b85cfe0c75fb86bb7fd",
				"ff9a320c4023a6fd");
	}

	public static String getForEachArgError() {
		return StringDecryptor.decrypt(
				"5652f57b34db3af516ff8ba87954023e14015c27659a58a07caed4441ddf43e08ffda10896d52aadcc1d5c3cc3a76b60",
				"ff9a320c4023a6fd");
	}

	public static String getSortArgError() {
		return StringDecryptor.decrypt(
				"5652f57b34db3af516ff8ba87954023e407cb74916471a2f62a303913c096afd8ffda10896d52aadcc1d5c3cc3a76b60",
				"ff9a320c4023a6fd");
	}

	public static String getIterableTypeError() {
		return StringDecryptor.decrypt(
				"c6590e9d47989b72136117855d15e6e3824294e89cfa1bc87d98e332286a8bdf1362ce31ccea834a48f9663018f2bd9b",
				"ff9a320c4023a6fd");
	}

	public static String getNameArgError() {
		return StringDecryptor.decrypt(
				"5652f57b34db3af516ff8ba87954023e7203fbf26a8ff40dc02dea7cd86f2b85c3cc987c76f3c8b617e33a1853df5fd1",
				"ff9a320c4023a6fd");
	}

	public static String getFindArgError() {
		return StringDecryptor.decrypt(
				"5652f57b34db3af516ff8ba87954023ed4331e2d161945ac77052818622a4f7512bcf498c0417b85cfe0c75fb86bb7fd",
				"ff9a320c4023a6fd");
	}

	/**
	 * evaluate reads this once per call into a local, while findResultInIterator calls
	 * getEmptyResultSignal instead. Both must stay equal.
	 */
	public static String getLoopEmptyResultSignal() {
		return StringDecryptor.decrypt("7cc5ca510c08d303c94195a627acf48b", "ff9a320c4023a6fd");
	}

	public static String getPropagatedSignal() {
		return StringDecryptor.decrypt("b9db0545e40e2189cf757e0cfa4cdf00", "ff9a320c4023a6fd");
	}

	/**
	 * Registers the eight names in the inherited names collection.
	 */
	protected ListFunctions() {
		names.add(FunctionName.NAME);
		names.add(FunctionName.FOR_EACH);
		names.add(FunctionName.FIND);
		names.add(FunctionName.MAP);
		names.add(FunctionName.FILTER);
		names.add(FunctionName.SORT);
		names.add(FunctionName.REDUCE);
		names.add(FunctionName.WHILE);
	}

	// runs the body once for every element bound by the converter;
	// a signal result either ends the loop with an empty value or is handed back
	private static Expression findResultInIterator(Converter converter, Iterator i, Expression default_) {
		// A null iterator skips the loop and yields UNDEFINED_EXPR at once.
		if (i != null) {
			while (i.hasNext()) {
				// default_ must be an IndexedValueMap or this cast throws ClassCastException. It holds
				// the body that is evaluated for each element.
				final Expression result = converter.convert((Expression) i.next()).evaluateAll((IndexedValueMap) default_);
				// Non-signal results, and signals with any other name, are dropped, and iteration
				// continues with the next element.
				if (result instanceof ControlSignal) {
					final ControlSignal error = (ControlSignal) result;

					String label = (error.getName());
					if (getEmptyResultSignal().equals(label)) {
						return Expression.UNDEFINED_EXPR;
					}

					label = (error.getName());
					if (getPropagatedSignal().equals(label)) {
						return error;
					}
				}
			}

		}
		// Also reached after the last element, so without a propagated signal the result is always
		// UNDEFINED_EXPR.
		return Expression.UNDEFINED_EXPR;
	}

	/**
	 * Iterates the subject's property keys rather than requiring an Iterable.
	 */
	private static Expression findResultInList(Converter converter, Expression subject, Expression default_) {
		// propertyKeyIterator may return null, which findResultInIterator treats as an empty list.
		Iterator iterator = subject.propertyKeyIterator();
		return findResultInIterator(converter, iterator, default_);
	}

	/**
	 * Rejects a non-Iterable subject before any element is bound or any body is run.
	 */
	private static Expression findResultInIterable(Converter converter, Expression subject, Expression default_) {
		if (!(subject instanceof Iterable)) {
			throw new IllegalArgumentException(getIterableTypeError());
		}

		final Iterable iterable = (Iterable) subject;

		return findResultInIterator(converter, iterable.iterator(), default_);
	}

	@Override
	public final Expression evaluate(final String functionName, final Scope context, final List args) {
		final int ordinal = (JsValueUtil.toFunctionName(functionName)).ordinal();
		// Read once up front for the two loop branches, which compare against these locals on
		// every pass.
		final String loopPropagatedSignal = getLoopPropagatedSignal();
		final String loopEmptyResultSignal = getLoopEmptyResultSignal();
		// Ordinals 26 to 28 iterate through propertyKeyIterator and accept a null iterator. Ordinals 30 to
		// 32 require an Iterable. Each pair differs only in the converter.
		if (ordinal == 26) {
			// The first argument is checked as written, before evaluation, so it must be a
			// StringValue literal. An expression that evaluates to a string still throws.
			JsValueUtil.checkArgCountEquals(FunctionName.NAME.name(), 3, args);
			if (!(args.get(0) instanceof StringValue)) {
				throw new IllegalArgumentException(getNameArgError());
			}
			final String name = ((Expression) args.get(0)).asString();
			// Both the collection and the body are evaluated once in the caller's scope, before
			// iteration starts.
			final Expression list = context.evaluate((Expression) args.get(1));
			final Expression defaultValue = context.evaluate((Expression) args.get(2));

			// Same shape as the next two branches. Only the Converter class changes what scope
			// each element is bound in.
			Converter converter = new SameScopeBinder(context, name);

			return ListFunctions.findResultInList(converter, list, defaultValue);
		} else if (ordinal == 27) {
			JsValueUtil.checkArgCountEquals(FunctionName.FOR_EACH.name(), 3, args);
			if (!(args.get(0) instanceof StringValue)) {
				throw new IllegalArgumentException(getForEachArgError());
			}
			final String name = ((Expression) args.get(0)).asString();
			final Expression stringValue = context.evaluate((Expression) args.get(1));
			final Expression expr = context.evaluate((Expression) args.get(2));

			Converter converter = new FrozenChildScopeBinder(context, name);

			return ListFunctions.findResultInList(converter, stringValue, expr);
		} else if (ordinal == 28) {
			JsValueUtil.checkArgCountEquals(FunctionName.FIND.name(), 3, args);
			if (!(args.get(0) instanceof StringValue)) {
				throw new IllegalArgumentException(getFindArgError());
			}
			final String name = ((Expression) args.get(0)).asString();
			final Expression stringValue = context.evaluate((Expression) args.get(1));
			final Expression expr = context.evaluate((Expression) args.get(2));

			Converter converter = new ChildScopeBinder(context, name);

			return ListFunctions.findResultInList(converter, stringValue, expr);
		} else if (ordinal == 29) {
			// Arguments are the loop variable names (evaluated, must be an IndexedValueMap), the
			// condition, the step, and the body (evaluated, must be an IndexedValueMap of statements).
			JsValueUtil.checkArgCountEquals(FunctionName.MAP.name(), 4, args);

			// The names list and the body are evaluated once. The condition and step stay
			// unevaluated because they are re-run on every pass.
			final Expression list = context.evaluate((Expression) args.get(0));

			if (!(list instanceof IndexedValueMap)) {
				throw new IllegalArgumentException(getMapArgError());
			}

			final IndexedValueMap arrayValue = (IndexedValueMap) list;
			final Expression conditionExpr = (Expression) args.get(1);
			final Expression modifyExpr = (Expression) args.get(2);
			final Expression bodyExpr = context.evaluate((Expression) args.get(3));
			// Seeds the first pass. For example, with names ["i"] and i = 0 in context, the first
			// scope holds i = 0.
			Scope earlier = context.child();

			for (int i1 = 0; i1 < arrayValue.getLength(); i1++) {
				String name = arrayValue.getAt(i1).asString();
				earlier.assign(name, context.lookup(name));
			}
			// The condition and the body are evaluated in the copied scope of the current pass.
			while (earlier.evaluate(conditionExpr).asBoolean()) {
				// bodyExpr must be an IndexedValueMap, or this cast throws ClassCastException on
				// the first pass.
				final Expression listed = earlier.evaluateAll((IndexedValueMap) bodyExpr);
				if (listed instanceof ControlSignal) {
					String label = (((ControlSignal) listed).getName());
					if (loopEmptyResultSignal.equals(label)) {
						return Expression.UNDEFINED_EXPR;
					}
					label = (((ControlSignal) listed).getName());
					if (loopPropagatedSignal.equals(label)) {
						return listed;
					}
				}
				// every pass gets a fresh scope that copies the loop variables of the previous one
				final Scope next = context.child();
				for (int i1 = 0; i1 < arrayValue.getLength(); i1++) {
					String name = arrayValue.getAt(i1).asString();
					next.assign(name, earlier.lookup(name));
				}
				// The step runs in the new scope after the values have been copied. Continuing the
				// example with step i = i + 1: the body sees i = 0, then the next scope receives
				// 0, the step raises it to 1, and the condition is then tested with i = 1.
				next.evaluate(modifyExpr);
				earlier = next;
			}
			return Expression.UNDEFINED_EXPR;
		} else if (ordinal == 30) {
			JsValueUtil.checkArgCountEquals(FunctionName.FILTER.name(), 3, args);
			if (!(args.get(0) instanceof StringValue)) {
				throw new IllegalArgumentException(getFilterArgError());
			}
			final String name = ((Expression) args.get(0)).asString();
			final Expression stringValue = context.evaluate((Expression) args.get(1));
			final Expression defaultValue = context.evaluate((Expression) args.get(2));

			Converter converter = new SameScopeBinder(context, name);

			return ListFunctions.findResultInIterable(converter, stringValue, defaultValue);
		} else if (ordinal == 31) {
			JsValueUtil.checkArgCountEquals(FunctionName.SORT.name(), 3, args);
			if (!(args.get(0) instanceof StringValue)) {
				throw new IllegalArgumentException(getSortArgError());
			}
			final String name = ((Expression) args.get(0)).asString();
			final Expression list = context.evaluate((Expression) args.get(1));
			final Expression defaultValue = context.evaluate((Expression) args.get(2));

			Converter converter = new FrozenChildScopeBinder(context, name);

			return ListFunctions.findResultInIterable(converter, list, defaultValue);
		} else if (ordinal == 32) {
			JsValueUtil.checkArgCountEquals(FunctionName.REDUCE.name(), 3, args);
			if (!(args.get(0) instanceof StringValue)) {
				throw new IllegalArgumentException(getReduceArgError());
			}
			final String name = ((Expression) args.get(0)).asString();
			final Expression stringValue = context.evaluate((Expression) args.get(1));
			final Expression defaultValue = context.evaluate((Expression) args.get(2));

			Converter converter = new ChildScopeBinder(context, name);

			return ListFunctions.findResultInIterable(converter, stringValue, defaultValue);
		} else if (ordinal == 65) {
			// Arguments are the loop condition, the step, a one-time guard, and the body
			// (evaluated, must be an IndexedValueMap).
			JsValueUtil.checkArgCountEquals(FunctionName.WHILE.name(), 4, args);
			final Expression header = (Expression) args.get(0);
			final Expression headerAlt = (Expression) args.get(1);
			Expression body = (Expression) args.get(2);
			final Expression bodyAlt = context.evaluate((Expression) args.get(3));
			// If the guard is true, the body runs once before the condition is ever tested. For
			// example, with the guard true and the condition false, the body runs exactly once.
			// Signals in that first run are handled the same way as in the loop.
			if (context.evaluate(body).asBoolean()) {
				Expression item = context.evaluateAll((IndexedValueMap) bodyAlt);
				if (item instanceof ControlSignal) {
					String label = (((ControlSignal) item).getName());

					if (loopEmptyResultSignal.equals(label)) {
						return Expression.UNDEFINED_EXPR;
					}

					label = (((ControlSignal) item).getName());
					if (loopPropagatedSignal.equals(label)) {
						return item;
					}
				}
			}
			// Unlike the ordinal 29 branch, every pass here uses the same context, so the step's
			// changes stay visible. The loop ends only on a false condition or one of the two
			// signal names.
			while (true) {
				if (!context.evaluate(header).asBoolean()) {
					return Expression.UNDEFINED_EXPR;
				}
				Expression object = context.evaluateAll((IndexedValueMap) bodyAlt);
				if (object instanceof ControlSignal) {
					String label = (((ControlSignal) object).getName());
					if (loopEmptyResultSignal.equals(label)) {
						return Expression.UNDEFINED_EXPR;
					}
					label = (((ControlSignal) object).getName());
					if (loopPropagatedSignal.equals(label)) {
						return object;
					}
				}
				// The step runs after the body and before the next condition test.
				context.evaluate(headerAlt);
			}
		} else {
			// Any other ordinal is handed to the base class as unsupported.
			return super.unsupported(functionName);
		}
	}
}
