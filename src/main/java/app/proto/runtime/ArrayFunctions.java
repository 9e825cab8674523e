/*
 * Implements built-in array operations over IndexedValueMap, an index-to-Expression map that can
 * have gaps. invoke picks a branch by comparing funcName with the strings returned by the name
 * accessors at the end, evaluates argument expressions in the given Scope, and then either changes
 * arr in place or builds a new IndexedValueMap. Callback branches share collectMatching and the
 * two fold branches share findElement. Both pass the callback the element, its index as a
 * DoubleValue and the array itself. Exception messages also come from accessors.
 */
package app.proto.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public final class ArrayFunctions {

  /**
   * Tests funcName against each accessor's result in turn; the first match handles the call and an
   * unmatched name falls through to the exception at the end. Arguments arrive as unevaluated
   * Expressions, and each branch evaluates only the ones it uses, in argument order.
   */
  public static Expression invoke(String funcName, IndexedValueMap arr, Scope context, List<Expression> args) {
    if (funcName.equals(concatName())) {
      // concat: works on a copy, array arguments are flattened into it
      Expression retVal = arr.unwrap();
      if (!args.isEmpty()) {
        for (Expression e : args) {
          Expression v = context.evaluate(e);
          // A ControlSignal from evaluation aborts the call instead of being stored as an element.
          if (v instanceof ControlSignal) throw new IllegalStateException(concatArgumentMessage());
          // arrLen is read again on each pass, so every argument lands after whatever the previous
          // argument appended.
          IndexedValueMap result = (IndexedValueMap) retVal;
          int arrLen = result.getLength();
          // An array argument is copied key by key at offset arrLen, so its gaps stay gaps; e.g. a
          // result of length 2 plus [x, y] puts x at 2 and y at 3.
          if (v instanceof IndexedValueMap e1) {
            Iterator<Integer> keys = e1.keyIterator();
            while (keys.hasNext()) {
              Integer i = keys.next();
              result.setAt(i + arrLen, e1.getAt(i));
            }
            continue;
          }
          // Any other value is appended as a single element.
          result.setAt(arrLen, v);
        }
      }
      return retVal;
    }
    if (funcName.equals(everyName())) {
      // every
      JsValueUtil.checkArgCountEquals(everyName(), 1, args);
      Expression callbackV = context.evaluate(args.get(0));
      if (!(callbackV instanceof PropertyObject)) throw new IllegalArgumentException(callbackTypeMessage());
      // An empty array passes without the callback ever being called.
      if (arr.getLength() == 0) return Expression.TRUE_EXPR;
      Expression retVal;
      // collectMatching stops at the first falsy result and keeps only truthy ones, so the result
      // falls short of arr's length as soon as any callback returns falsy; e.g. [t, t, f] stores
      // indices 0 and 1, and 2 differs from 3.
      if (collectMatching(arr, context, (PropertyObject) callbackV, Boolean.FALSE, Boolean.TRUE).getLength()
          != arr.getLength()) return Expression.FALSE_EXPR;
      else retVal = Expression.TRUE_EXPR;
      return retVal;
    }
    if (funcName.equals(filterName())) {
      // filter
      JsValueUtil.checkArgCountEquals(filterName(), 1, args);
      Expression callbackV = context.evaluate(args.get(0));
      if (!(callbackV instanceof PropertyObject)) throw new IllegalArgumentException(callbackTypeMessage());

      if (arr.size() == 0) return new IndexedValueMap();

      Expression copy = arr.unwrap();
      // A null whenContinue never stops the scan, and TRUE as orElse keeps only truthy results,
      // each under its source index.
      IndexedValueMap matches = collectMatching(arr, context, (PropertyObject) callbackV, null, Boolean.TRUE);
      IndexedValueMap filtered = new IndexedValueMap();
      Iterator<Integer> keys = matches.keyIterator();
      while (keys.hasNext()) {
        // The kept indices select values that are appended densely; e.g. [5, 8, 3] with a callback
        // testing x > 4 keeps indices 0 and 1 and yields [5, 8].
        int i = keys.next();
        Expression v = ((IndexedValueMap) copy).getAt(i);
        filtered.setAt(filtered.getLength(), v);
      }
      return filtered;
    }
    if (funcName.equals(forEachName())) {
      // forEach
      JsValueUtil.checkArgCountEquals(forEachName(), 1, args);
      Expression callbackV = context.evaluate(args.get(0));
      if (!(callbackV instanceof PropertyObject)) throw new IllegalArgumentException(callbackTypeMessage());
      if (arr.size() == 0) return Expression.UNDEFINED_EXPR;
      // The callback results are collected and discarded; only the calls themselves matter.
      collectMatching(arr, context, (PropertyObject) callbackV, null, null);
      return Expression.UNDEFINED_EXPR;
    }
    if (funcName.equals(indexOfName())) {
      // indexOf
      JsValueUtil.checkArgCountAtMost(indexOfName(), 2, args);
      Expression searchElt = Expression.UNDEFINED_EXPR;
      if (!args.isEmpty()) searchElt = context.evaluate(args.get(0));
      double fromIndex = 0;
      if (args.size() > 1) {
        // fromIndex is truncated. A value at or beyond the length cannot match. A negative value
        // counts back from the end, e.g. length 5 and -2 give 3, while -10 gives -5 and lets every
        // key through.
        fromIndex = JsValueUtil.truncate(context.evaluate(args.get(1)).asDouble());
        if (fromIndex >= arr.getLength()) return new DoubleValue(-1.0);
        if (fromIndex < 0) fromIndex = arr.getLength() + fromIndex;
      }
      Iterator<Integer> keys = arr.keyIterator();
      while (keys.hasNext()) {
        int i = keys.next();
        // Keys below fromIndex are skipped rather than used as a start point, so only present keys
        // are ever compared.
        if (i < fromIndex) continue;
        Expression elt = arr.getAt(i);
        if (JsValueUtil.areEqual(elt, searchElt)) return new DoubleValue((double) i);
      }
      return new DoubleValue(-1.0);
    }
    if (funcName.equals(joinName())) {
      // join
      JsValueUtil.checkArgCountAtMost(joinName(), 1, args);
      // An empty array returns before the separator argument is evaluated.
      if (arr.getLength() == 0) return Expression.EMPTY_TEXT_EXPR;
      String separator;
      if (!args.isEmpty()) {
        Expression separatorV = context.evaluate(args.get(0));
        separator = !(separatorV instanceof NullValue) && !(separatorV instanceof UndefinedValue)
            ? separatorV.asString() : "";
      } else separator = defaultJoinSeparator();
      return new StringValue(arr.join(separator));
    }
    if (funcName.equals(lastIndexOfName())) {
      // lastIndexOf
      JsValueUtil.checkArgCountAtMost(lastIndexOfName(), 2, args);
      Expression needle = Expression.UNDEFINED_EXPR;
      if (!args.isEmpty()) needle = context.evaluate(args.get(0));
      double position = arr.getLength() - 1;
      if (args.size() > 1) {
        Expression positionV = context.evaluate(args.get(1));
        // A NaN position keeps the default of the last index. Otherwise it is truncated, and a
        // negative value counts back: length 4 and -1 give 3, while -6 gives -2 and the call
        // returns -1.
        if (Double.isNaN(positionV.asDouble())) position = arr.getLength() - 1;
        else position = JsValueUtil.truncate(positionV.asDouble());
        if (position < 0) position = position + arr.getLength();
      }
      if (position < 0) return new DoubleValue(-1.0);
      // end is capped at the length, not the last index; the hasIndex check below skips any slot
      // that holds nothing.
      int end = (int) Math.min(arr.getLength(), position);
      for (int i = end; i >= 0; i--) {
        if (arr.hasIndex(i)) {
          Expression cur = arr.getAt(i);
          if (JsValueUtil.areEqual(cur, needle)) return new DoubleValue((double) i);
        }
      }
      return new DoubleValue(-1.0);
    }
    if (funcName.equals(mapName())) {
      // map
      JsValueUtil.checkArgCountEquals(mapName(), 1, args);
      Expression callbackV = context.evaluate(args.get(0));
      if (!(callbackV instanceof PropertyObject)) throw new IllegalArgumentException(callbackTypeMessage());
      if (arr.getLength() == 0) return new IndexedValueMap();
      // With both flags null, every present element's result is kept under its own index, so gaps
      // in arr stay gaps in the result.
      return collectMatching(arr, context, (PropertyObject) callbackV, null, null);
    }
    if (funcName.equals(popName())) {
      // pop
      JsValueUtil.checkArgCountEquals(popName(), 0, args);
      Expression retVal;
      int arrLen = arr.getLength();
      // An empty array yields undefined and is left unchanged; otherwise the last element is read
      // before it is removed.
      if (arrLen == 0) return Expression.UNDEFINED_EXPR;
      retVal = arr.getAt(arrLen - 1);
      arr.removeAt(arrLen - 1);
      return retVal;
    }
    if (funcName.equals(pushName())) {
      // push
      if (!args.isEmpty()) {
        for (Expression e : args) {
          Expression v = context.evaluate(e);
          // Each value goes at the current length, so push(7, 8) on a length-2 array writes
          // indices 2 and 3 and returns 4; with no arguments only the length is returned.
          arr.setAt(arr.getLength(), v);
        }
      }
      return new DoubleValue((double) arr.getLength());
    }
    if (funcName.equals(reduceName())) {
      // reduce
      return findElement(arr, context, args, true);
    }
    if (funcName.equals(reduceRightName())) {
      // reduceRight
      return findElement(arr, context, args, false);
    }
    if (funcName.equals(reverseName())) {
      // reverse
      JsValueUtil.checkArgCountEquals(reverseName(), 0, args);
      int arrLen = arr.getLength();
      if (arrLen == 0) return arr;
      // Only the first half is visited and each step swaps a mirrored pair; e.g. length 5 swaps 0
      // with 4 and 1 with 3 and leaves 2 alone.
      for (int i = 0; i < arrLen / 2; i++) {
        if (arr.hasIndex(i)) {
          Expression iV = arr.getAt(i);
          // Slot i is nulled before the mirror value is copied in, so when the mirror slot is
          // absent, i holds null instead of its old value.
          arr.setAt(i, null);
          int otherIdx = arrLen - 1 - i;
          if (arr.hasIndex(otherIdx)) arr.setAt(i, arr.getAt(otherIdx));
          arr.setAt(otherIdx, iV);
        }
      }
      return arr;
    }
    if (funcName.equals(shiftName())) {
      // shift
      JsValueUtil.checkArgCountEquals(shiftName(), 0, args);
      if (arr.getLength() == 0) return Expression.UNDEFINED_EXPR;
      Expression retVal = arr.getAt(0);
      arr.removeAt(0);
      return retVal;
    }
    if (funcName.equals(sliceName())) {
      // slice
      JsValueUtil.checkArgCountAtMost(sliceName(), 2, args);
      Expression retVal;
      // With no arguments the whole array comes back through unwrap.
      if (args.isEmpty()) retVal = arr.unwrap();
      else {
        double end = arr.getLength();
        // start is truncated and clamped to 0..length, counting back from the end when negative;
        // e.g. length 5 and -2 give 3.
        double start = JsValueUtil.truncate(context.evaluate(args.get(0)).asDouble());
        if (start < 0)
          // Negative
          start = Math.max(start + end, 0);
        else start = Math.min(start, end);

        if (args.size() == 2) {
          // end defaults to the length, and a given end is clamped the same way, so slice(1, -1)
          // on length 5 copies indices 1 to 3.
          end = JsValueUtil.truncate(context.evaluate(args.get(1)).asDouble());
          if (end < 0)
            // Negative
            end = Math.max(arr.getLength() + end, 0);
          else end = Math.min(arr.getLength(), end);
        }

        IndexedValueMap slice = new IndexedValueMap();
        retVal = slice;
        // If end is at or before start, nothing is copied.
        for (int i = (int) start; i < end; i++) {
          // Every index in range is read and appended, absent ones included, so the result has no
          // gaps.
          Expression v = arr.getAt(i);
          slice.setAt(slice.getLength(), v);
        }
      }
      return retVal;
    }
    if (funcName.equals(someName())) {
      // some
      JsValueUtil.checkArgCountEquals(someName(), 1, args);
      Expression callbackV = context.evaluate(args.get(0));
      // The callback is invoked directly rather than through collectMatching, so the scan can
      // return at the first truthy result.
      if (!(callbackV instanceof PropertyObject callback))
        throw new IllegalArgumentException(callbackTypeMessage());
      // An empty array gives false without calling the callback.
      if (arr.getLength() == 0) return Expression.FALSE_EXPR;
      Iterator<Integer> keys = arr.keyIterator();
      while (keys.hasNext()) {
        int i = keys.next();
        if (arr.hasIndex(i)) {
          Expression retVal = callback.invoke(context, Arrays.asList(arr.getAt(i), new DoubleValue((double) i), arr));
          if (retVal.asBoolean()) return Expression.TRUE_EXPR;
        }
      }
      return Expression.FALSE_EXPR;
    }
    if (funcName.equals(sortName())) {
      // sort
      JsValueUtil.checkArgCountAtMost(sortName(), 1, args);
      if (arr.getLength() < 2)
        // No need to sort if there is one or zero items
        return arr;

      // Entries are sorted outside the map and written back from index 0 after clear, so the array
      // ends up without gaps.
      List<Expression> entries = arr.toList();
      PropertyObject compareFn = null;
      if (!args.isEmpty()) {
        // A comparator argument must be a PropertyObject; without one, compareFn stays null when
        // handed to ExpressionComparator.
        Expression compareFnV = context.evaluate(args.get(0));
        if (!(compareFnV instanceof PropertyObject v))
          throw new IllegalArgumentException(sortComparatorMessage());
        compareFn = v;
      }

      // Collections.sort is stable, so entries the comparator ranks equal keep their relative
      // order.
      Collections.sort(entries, new ExpressionComparator(compareFn, context));
      arr.clear();
      int i = 0;
      for (Expression entry : entries) arr.setAt(i++, entry);
      return arr;
    }
    if (funcName.equals(spliceName())) {
      // splice
      IndexedValueMap elements;
      // With no arguments nothing is removed and an empty array is returned.
      if (args.isEmpty()) elements = new IndexedValueMap();
      else {
        // start is truncated, then clamped into 0..length, counting from the end when negative;
        // e.g. length 5 and -2 give 3.
        int start = (int) JsValueUtil.truncate(context.evaluate(args.get(0)).asDouble());
        if (start < 0)
          // Negative
          start = Math.max(0, start + arr.getLength());
        else if (start > arr.getLength()) start = arr.getLength();
        // The length is captured before any removal, so the loop bounds do not move as arr
        // shrinks.
        int oldArrLength = arr.getLength();
        elements = new IndexedValueMap();
        if (args.size() > 1) {
          // A negative deleteCount becomes 0 and the range is capped at the old length; e.g.
          // splice(3, 10) on length 5 removes two elements.
          int deleteCount = (int) JsValueUtil.truncate(context.evaluate(args.get(1)).asDouble());
          deleteCount = Math.max(0, deleteCount);
          int end = Math.min(oldArrLength, start + deleteCount);
          for (int i = start; i < end; i++) {
            // Each pass reads and removes at start, not at i; i only counts the end - start
            // removals.
            Expression e = arr.getAt(start);
            elements.setAt(elements.getLength(), e);
            arr.removeAt(start);
          }
          // Is there anything to add?
          if (args.size() > 2) {
            int addCount = 0;
            for (int i = 2; i < args.size(); i++) {
              Expression e = context.evaluate(args.get(i));
              if (e instanceof ControlSignal) throw new IllegalArgumentException(spliceArgumentMessage());
              // Inserting at start + addCount keeps the added values in argument order.
              arr.insertAt(start + addCount, e);
              addCount++;
            }
          }
        } else {
          // With no deleteCount, everything from start to the old end is copied out and removed
          // from arr.
          for (int i = start; i < oldArrLength; i++) {
            Expression e = arr.getAt(start);
            elements.setAt(elements.getLength(), e);
            arr.removeAt(start);
          }
        }
      }
      // The removed elements are returned in their original order.
      return elements;
    }
    if (funcName.equals(toStringName())) {
      // toString
      JsValueUtil.checkArgCountEquals(toStringName(), 0, args);
      // The separator comes from toStringSeparator.
      return new StringValue(arr.join(toStringSeparator()));
    }
    if (funcName.equals(unshiftName())) {
      // unshift
      if (args.isEmpty()) return new DoubleValue((double) arr.getLength());
      IndexedValueMap newElements = new IndexedValueMap();
      for (Expression e : args) {
        Expression v = context.evaluate(e);
        if (v instanceof ControlSignal) throw new IllegalStateException(unshiftArgumentMessage());
        newElements.setAt(newElements.getLength(), v);
      }
      // Existing keys move up by the number of new values, gaps included; e.g. [a, b] with one new
      // value x gives x at 0, a at 1 and b at 2.
      int newArrLen = newElements.getLength();
      Iterator<Integer> keys = arr.keyIterator();
      while (keys.hasNext()) {
        Integer i = keys.next();
        newElements.setAt(i + newArrLen, arr.getAt(i));
      }
      // arr is cleared and refilled from newElements, so the caller's object is the one that
      // changes.
      arr.clear();
      Iterator<Integer> newKeys = newElements.keyIterator();
      while (newKeys.hasNext()) {
        Integer i = newKeys.next();
        arr.setAt(i, newElements.getAt(i));
      }
      return new DoubleValue((double) arr.getLength());
    }
    // Reached only when funcName matches none of the accessors.
    throw new IllegalArgumentException(unknownFunctionMessage());
  }

  private static IndexedValueMap collectMatching(IndexedValueMap arr, Scope context, PropertyObject callback,
                                            Boolean whenContinue, Boolean orElse) {
    // Invokes the callback on each present element and stores its result at the element's index.
    // Collection stops as soon as a result equals $whenContinue.
    // If $orElse is set, results that differ from it are skipped.
    IndexedValueMap result = new IndexedValueMap();
    Iterator<Integer> keys = arr.keyIterator();
    while (keys.hasNext()) {
      int i = keys.next();
      // Absent slots are skipped, so the callback never sees a gap.
      if (!arr.hasIndex(i)) continue;
      // The callback receives the element, its index and the array.
      Expression ret = callback.invoke(context, Arrays.asList(arr.getAt(i), new DoubleValue((double) i), arr));
      // Comparing with a null whenContinue is always false under equals, so map, filter and
      // forEach never stop early.
      if (ret.asBoolean().equals(whenContinue)) break;
      if ((orElse != null) && !ret.asBoolean().equals(orElse)) continue;
      // Results keep the source index, so the returned map has gaps wherever elements were skipped
      // or absent.
      result.setAt(i, ret);
    }
    return result;
  }

  /**
   * Folds the array with the callback, starting at the first element when findIndex is true
   * and at the last element otherwise.
   */
  private static Expression findElement(IndexedValueMap arr, Scope context, List<Expression> args, boolean findIndex) {
    // The fold takes one or two arguments; both checks report the name from reduceArgCheckName.
    JsValueUtil.checkArgCountAtLeast(reduceArgCheckName(), 1, args);
    JsValueUtil.checkArgCountAtMost(reduceArgCheckName(), 2, args);
    Expression reducerV = context.evaluate(args.get(0));
    if (!(reducerV instanceof PropertyObject)) throw new IllegalArgumentException(reduceCallbackMessage());
    Expression accum = null;
    if (args.size() == 2) {
      accum = context.evaluate(args.get(1));
      // An explicit initial value must not be a ControlSignal.
      if (accum instanceof ControlSignal) throw new IllegalArgumentException(reduceInitialValueMessage());
    } else if (arr.getLength() == 0) // When called with a single argument, an element in the array must
      // be passed, so the length of the array needs to be more than 0
      throw new IllegalStateException(reduceEmptyArrayMessage());

    PropertyObject reducer = (PropertyObject) reducerV;
    int edgeOfArray = arr.getLength();
    // Forward runs from 0 up to length - 1 with step 1; backward runs from length - 1 down to 0
    // with step -1.
    int startingIndex = findIndex ? 0 : edgeOfArray - 1;
    int end = findIndex ? edgeOfArray - 1 : 0;
    int step = true == findIndex ? 1 : -1;
    int i = startingIndex;
    // Without an initial value, the start element seeds accum and the loop begins one step
    // further; e.g. [1, 2, 3] with a summing reducer gives 1, then 3, then 6.
    if (accum == null) {
      accum = arr.getAt(i);
      i += step;
    }

    while (true) {
      // The product turns negative once i passes end in the direction of travel: forward over
      // length 3 stops at i 3, since (2 - 3) * 1 is -1, and backward stops at i -1. On an empty
      // array with an initial value it is negative at once, so the initial value is returned.
      if ((end - i) * step < 0) break;
      if (arr.hasIndex(i)) {
        Expression val = arr.getAt(i);
        // The reducer receives the running value, the element, its index and the array.
        accum = reducer.invoke(context, Arrays.asList(accum, val, new DoubleValue((double) i), arr));
        if (accum instanceof ControlSignal) throw new IllegalStateException(reduceResultMessage());
      }
      i += step;
    }
    return accum;
  }
  /**
   * Each accessor below returns StringDecryptor.decrypt applied to a fixed pair of literals, all
   * sharing the same second argument; invoke calls the name accessors on every dispatch, so the
   * values are produced anew each time.
   */
  public static String popName() {
            return StringDecryptor.decrypt(
                "86c59089860c0f2a7ef97b8a3f40c800",
                "2d6044bfa62b64ea");
        }

  public static String reduceEmptyArrayMessage() {
            return StringDecryptor.decrypt(
                "d50ff67862163df5f2a62d8d4b36ce5b6912c42570b39398422205ffe39788bf5082ab04928454983f92d7f1d2ac79ef",
                "2d6044bfa62b64ea");
        }

  public static String shiftName() {
            return StringDecryptor.decrypt(
                "59ebb8a0d7f0fd6b30cff63e16ab06a1",
                "2d6044bfa62b64ea");
        }

  public static String unknownFunctionMessage() {
            return StringDecryptor.decrypt(
                "5d7caa133fff0a574640f8f7d4513ed4b294007953b36d8dbb003cb876d73ea2",
                "2d6044bfa62b64ea");
        }

  public static String joinName() {
            return StringDecryptor.decrypt(
                "251332caddf175d148972ba599da83c5",
                "2d6044bfa62b64ea");
        }

  public static String pushName() {
            return StringDecryptor.decrypt(
                "653f44e962504a494ee6a54c253c6800",
                "2d6044bfa62b64ea");
        }

  public static String reduceName() {
            return StringDecryptor.decrypt(
                "d7d075a1fd260e72d04a6feb5a10a840",
                "2d6044bfa62b64ea");
        }

  public static String lastIndexOfName() {
            return StringDecryptor.decrypt(
                "174c8f4ce8c116272dd0cc0ee330f63f",
                "2d6044bfa62b64ea");
        }

  public static String indexOfName() {
            return StringDecryptor.decrypt(
                "16beb1226d6cfd2c8d1db33878faa8d5",
                "2d6044bfa62b64ea");
        }

  public static String unshiftArgumentMessage() {
            return StringDecryptor.decrypt(
                "943a1288a3a6cecf0dac1c95c0b193f1932554fcc19222064f9cbf17d9b71b44",
                "2d6044bfa62b64ea");
        }

  public static String defaultJoinSeparator() {
            return StringDecryptor.decrypt(
                "74f73874a43c42bc678eadb434afd0e6",
                "2d6044bfa62b64ea");
        }

  public static String concatArgumentMessage() {
            return StringDecryptor.decrypt(
                "b413909159142ca7ca3f431731052e1f73c4242c38ae389a6d763f73ebeda1d0",
                "2d6044bfa62b64ea");
        }

  public static String sortComparatorMessage() {
            return StringDecryptor.decrypt(
                "ac974d181043c4b3e550590cee59bb5dab475524de08e20cfcfa45c9c3599246",
                "2d6044bfa62b64ea");
        }

  public static String reverseName() {
            return StringDecryptor.decrypt(
                "b176b8204d24e9a823764c981c944054",
                "2d6044bfa62b64ea");
        }

  public static String spliceName() {
            return StringDecryptor.decrypt(
                "3dbb07f922044d95132f420b4a4b20ef",
                "2d6044bfa62b64ea");
        }

  public static String reduceResultMessage() {
            return StringDecryptor.decrypt(
                "3c0bd3b44d0c4e5789d1449f1f1f4fee07090ab946c43b672f007c4d18fa4c40",
                "2d6044bfa62b64ea");
        }

  public static String sliceName() {
            return StringDecryptor.decrypt(
                "b6987d0ee36fae2c63f4e23594782b9a",
                "2d6044bfa62b64ea");
        }

  public static String reduceCallbackMessage() {
            return StringDecryptor.decrypt(
                "5b69783030d8261cf0e3b91d56a05b9cd1f0cfd3290a51ce2c3a7e82e764e17f",
                "2d6044bfa62b64ea");
        }

  public static String toStringName() {
            return StringDecryptor.decrypt(
                "e0a0d3729ec8a4d050da0bba1be09939",
                "2d6044bfa62b64ea");
        }

  public static String someName() {
            return StringDecryptor.decrypt(
                "5d23c542b6cb4be8938f71f60d66eaba",
                "2d6044bfa62b64ea");
        }

  public static String reduceRightName() {
            return StringDecryptor.decrypt(
                "9b344625fcf01d30fed68f65be264587",
                "2d6044bfa62b64ea");
        }

  public static String spliceArgumentMessage() {
            return StringDecryptor.decrypt(
                "ae4c2050c7c7c88400ced85bf19468f20d26319134294f0fe8cc99fe610c0073",
                "2d6044bfa62b64ea");
        }

  public static String reduceInitialValueMessage() {
            return StringDecryptor.decrypt(
                "ae4c2050c7c7c88400ced85bf19468f2331f7b74e8f28af5423d792a81f0110a",
                "2d6044bfa62b64ea");
        }

  public static String filterName() {
            return StringDecryptor.decrypt(
                "7eedb379f91631138c0322b633bfe81c",
                "2d6044bfa62b64ea");
        }

  public static String concatName() {
            return StringDecryptor.decrypt(
                "3f9cfef995a83f5ed544c379d7bbba94",
                "2d6044bfa62b64ea");
        }

  public static String forEachName() {
            return StringDecryptor.decrypt(
                "ced6147b925fbf24663494ce92da9fed",
                "2d6044bfa62b64ea");
        }

  public static String unshiftName() {
            return StringDecryptor.decrypt(
                "3f550c9ae05d6c62a4454437d5de4db9",
                "2d6044bfa62b64ea");
        }

  public static String sortName() {
            return StringDecryptor.decrypt(
                "f5bf87bbfe3b4e028a1247b633100527",
                "2d6044bfa62b64ea");
        }

  public static String everyName() {
            return StringDecryptor.decrypt(
                "20a13285d52132d2a700d0d614315336",
                "2d6044bfa62b64ea");
        }

  /**
   * Passes exactly the same pair as reduceCallbackMessage.
   */
  public static String callbackTypeMessage() {
            return StringDecryptor.decrypt(
                "5b69783030d8261cf0e3b91d56a05b9cd1f0cfd3290a51ce2c3a7e82e764e17f",
                "2d6044bfa62b64ea");
        }

  /**
   * Passes exactly the same pair as reduceName.
   */
  public static String reduceArgCheckName() {
            return StringDecryptor.decrypt(
                "d7d075a1fd260e72d04a6feb5a10a840",
                "2d6044bfa62b64ea");
        }

  public static String mapName() {
            return StringDecryptor.decrypt(
                "e945e1e3e9f4dfdc546fe6d17c1f7538",
                "2d6044bfa62b64ea");
        }

  /**
   * Passes exactly the same pair as defaultJoinSeparator, so join without an argument and toString
   * use identical inputs for their separator.
   */
  public static String toStringSeparator() {
            return StringDecryptor.decrypt(
                "74f73874a43c42bc678eadb434afd0e6",
                "2d6044bfa62b64ea");
        }
}
