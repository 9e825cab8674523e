/*
 * Models an array-like value as a sparse map of integer positions plus a separate map of
 * string-named properties. Length is the highest stored position plus one, and getAt reads holes
 * below it as UNDEFINED_EXPR. toList, join, equals and hashCode all go through getAt, so a hole
 * and a stored UNDEFINED_EXPR look the same to them. insertAt and removeAt shift stored entries up
 * or down, and setAt and the list constructor check bounds. create sends twenty array method names
 * to ArrayFunctions and any other name to FunctionInvoker.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import obfuscation.runtime.strings.StringDecryptor;

public final class IndexedValueMap implements Iterable, Expression, KeyValueStore {

    /**
     * Each of these static accessors calls StringDecryptor.decrypt with a fixed input every time
     * it runs. This class keeps no copy, so create() makes up to twenty such calls per dispatch.
     */
    public static String seventeenthArrayMethod() {
        return StringDecryptor.decrypt("915765fa46f39a0b6eddedf68c52133c", "822a2997e703347f");
    }

    public static String fifteenthArrayMethod() {
        return StringDecryptor.decrypt("7fd6fbc74ff4343e9f437fe37c469de2", "822a2997e703347f");
    }

    public static String eighthArrayMethod() {
        return StringDecryptor.decrypt("968412f5a296cd7a7ad96c680ff9e953", "822a2997e703347f");
    }

    public static String stringSeparator() {
        return StringDecryptor.decrypt("91d53bec677c5ff5156c8e1903d383ac", "822a2997e703347f");
    }

    public static String lengthLimitMessage() {
        return StringDecryptor.decrypt("cd6064eac027cd782276a7369d3b2996", "822a2997e703347f");
    }

    public static String twentiethArrayMethod() {
        return StringDecryptor.decrypt("9514a02e3a00359f60259f37a2f791f9", "822a2997e703347f");
    }

    public static String eleventhArrayMethod() {
        return StringDecryptor.decrypt("9824f7ee71655f5cb30f3df0b8d30141", "822a2997e703347f");
    }

    public static String firstArrayMethod() {
        return StringDecryptor.decrypt("dbce87c0daf67e3e1f0fd36adcce4826", "822a2997e703347f");
    }

    public static String thirteenthArrayMethod() {
        return StringDecryptor.decrypt("0d4e720b6622f157f355ca47d270ff9e", "822a2997e703347f");
    }

    public static String twelfthArrayMethod() {
        return StringDecryptor.decrypt("a93beb7d8ec14fbbc74137963b4cabc3", "822a2997e703347f");
    }

    public static String thirdArrayMethod() {
        return StringDecryptor.decrypt("6e9a53679222bf02e6de6635547d1e9a", "822a2997e703347f");
    }

    public static String builtinPropertyKey() {
        return StringDecryptor.decrypt("7ac2dd876c838f85b53667c97a59e941", "822a2997e703347f");
    }

    public static String hasIndexOutOfRangeMessage() {
        return StringDecryptor.decrypt("3a50990ef924bbdd8eed7e7a8c0681dc72991eecc0315ec8cd0332193bf23514", "822a2997e703347f");
    }

    public static String tenthArrayMethod() {
        return StringDecryptor.decrypt("fba463264318122a745d485fa65d6c48", "822a2997e703347f");
    }

    public static String nineteenthArrayMethod() {
        return StringDecryptor.decrypt("cc7b86138e00ae15f5198a24341ccef5", "822a2997e703347f");
    }

    public static String eighteenthArrayMethod() {
        return StringDecryptor.decrypt("ccfb3a9bfd356b8b89eab106ec1b42ec", "822a2997e703347f");
    }

    public static String negativeIndexMessage() {
        return StringDecryptor.decrypt("3a50990ef924bbdd8eed7e7a8c0681dc72991eecc0315ec8cd0332193bf23514", "822a2997e703347f");
    }

    public static String secondArrayMethod() {
        return StringDecryptor.decrypt("ab09f4245073bd316ccf078348712402", "822a2997e703347f");
    }

    public static String fifthArrayMethod() {
        return StringDecryptor.decrypt("d1f0b15eb3bc299ea5098670ac4db72c", "822a2997e703347f");
    }

    public static String fourteenthArrayMethod() {
        return StringDecryptor.decrypt("744b7b331aa8d0e6e99f190e9a0352a5", "822a2997e703347f");
    }

    public static String seventhArrayMethod() {
        return StringDecryptor.decrypt("66587da602b565c7901740989ec32220", "822a2997e703347f");
    }

    public static String sixthArrayMethod() {
        return StringDecryptor.decrypt("a385742a89602ddcafc9d9490dba14a3", "822a2997e703347f");
    }

    public static String lengthPropertyKey() {
        return StringDecryptor.decrypt("7ac2dd876c838f85b53667c97a59e941", "822a2997e703347f");
    }

    public static String invalidInsertIndexMessage() {
        return StringDecryptor.decrypt("31f81f3e2199af97ae90c0d438feff3b72991eecc0315ec8cd0332193bf23514", "822a2997e703347f");
    }

    public static String indexBeyondLengthMessage() {
        return StringDecryptor.decrypt("287c56ed5e30298b65442e7fa46a2852944b8420f30fd7b953303bd79b27d6df1a3210b8083a4f8cb518044fdac1e529cddedb782f5cc5c05a9e5a3da3b7d7e8", "822a2997e703347f");
    }

    public static String sixteenthArrayMethod() {
        return StringDecryptor.decrypt("2b57be7053dc03796e9ea2a27ed832f9", "822a2997e703347f");
    }

    public static String toStringSeparator() {
        return StringDecryptor.decrypt("91d53bec677c5ff5156c8e1903d383ac", "822a2997e703347f");
    }

    public static String fourthArrayMethod() {
        return StringDecryptor.decrypt("4d0e94d3cf9034d0262da40c57294881", "822a2997e703347f");
    }

    public static String ninthArrayMethod() {
        return StringDecryptor.decrypt("2b91c5323e0383731e6e5095d22b8e93", "822a2997e703347f");
    }

    /**
     * Maps Integer positions to Expression values. A TreeMap keeps the keys sorted, so lastKey()
     * is the highest stored position. Missing keys below it are holes.
     */
    final SortedMap indexed;
    /**
     * Holds string-keyed properties. They count toward no length, and equals, hashCode, clear and
     * unwrap ignore them.
     */
    final Map named;

    @Override
    public final Expression get(String str) {
        // The length key gives the current length as a double. For example, keys {0,4} give 5.0.
        // Other keys are looked up in named only when contains() accepts them, and a miss gives
        // UNDEFINED_EXPR.
        if (lengthPropertyKey().equals(str)) {
            return new DoubleValue((double) getLength());
        } else if (contains(str)) {
            Expression expression = (Expression) named.get(str);
            if (expression != null) {
                return expression;
            }
        }
        return Expression.UNDEFINED_EXPR;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IndexedValueMap)) {
            return false;
        }
        IndexedValueMap indexedValueMap = (IndexedValueMap) obj;
        if (getLength() != indexedValueMap.getLength()) {
            return false;
        }
        // This check is needed because lastKey() on an empty TreeMap throws. An empty map equals
        // only another empty map.
        if (indexed.isEmpty()) {
            return indexedValueMap.indexed.isEmpty();
        }
        // Holes and UNDEFINED_EXPR both read as UNDEFINED_EXPR through getAt, so they compare equal. named
        // is not compared.
        for (int i = 0; i <= ((Integer) indexed.lastKey()).intValue(); i++) {
            if (!getAt(i).equals(indexedValueMap.getAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void put(String str, Expression obj) {
        // A null value deletes the property rather than storing null.
        if (obj == null) {
            named.remove(str);
        } else {
            named.put(str, obj);
        }
    }

    @Override
    public final Expression create(String str, Scope scope, List list) {
        // Any of the twenty array method names goes to ArrayFunctions with this map as the target.
        // Every other name is wrapped in a StringValue and handed to FunctionInvoker.
        if (firstArrayMethod().equals(str) || secondArrayMethod().equals(str) || thirdArrayMethod().equals(str) ||
                fourthArrayMethod().equals(str) || fifthArrayMethod().equals(str) || sixthArrayMethod().equals(str) ||
                seventhArrayMethod().equals(str) || eighthArrayMethod().equals(str) || ninthArrayMethod().equals(str) ||
                tenthArrayMethod().equals(str) || eleventhArrayMethod().equals(str) || twelfthArrayMethod().equals(str) ||
                thirteenthArrayMethod().equals(str) || fourteenthArrayMethod().equals(str) || fifteenthArrayMethod().equals(str) ||
                sixteenthArrayMethod().equals(str) || seventeenthArrayMethod().equals(str) || eighteenthArrayMethod().equals(str) ||
                nineteenthArrayMethod().equals(str) || twentiethArrayMethod().equals(str)) {
            return ArrayFunctions.invoke(str, this, scope, list);
        }
        return FunctionInvoker.callFunction(this, new StringValue(str), scope, list);
    }

    @Override
    public final int hashCode() {
        // Only indexed entries feed the hash, read through getAt so holes match UNDEFINED_EXPR. named
        // does not.
        return toList().hashCode() * 31;
    }

    /**
     * Counts stored entries only, not length. For example, keys {0,5} give size 2 but length 6.
     */
    public final int size() {
        return indexed.size();
    }

    public final int getLength() {
        // The empty case returns early because lastKey() would throw on an empty map.
        if (indexed.isEmpty()) {
            return 0;
        }
        return ((Integer) indexed.lastKey()).intValue() + 1;
    }

    public final Expression getAt(int i) {
        // Positions at or past length throw. Holes inside the range give UNDEFINED_EXPR.
        if (i >= getLength()) {
            throw new IndexOutOfBoundsException(indexBeyondLengthMessage());
        } else if (hasIndex(i)) {
            Expression expression = (Expression) indexed.get(i);
            if (expression != null) {
                return expression;
            }
        }
        return Expression.UNDEFINED_EXPR;
    }

    /**
     * A null separator is treated as empty. Each element is preceded by the separator, and the
     * first one is trimmed at the end. Undefined and null elements add only the separator. For
     * example, elements a, hole, c with "," build ",a,,c", which trims to "a,,c".
     */
    public final String join(String str) {
        if (str == null) {
            str = "";
        }
        StringBuilder sb = new StringBuilder();
        if (!indexed.isEmpty()) {
            for (int i = 0; i < getLength(); i++) {
                Expression element = getAt(i);
                sb.append(str);
                if (!(element instanceof UndefinedValue) && !(element instanceof NullValue)) {
                    sb.append(element.asString());
                }
            }
            sb.delete(0, str.length());
        }
        return sb.toString();
    }

    /**
     * Yields only stored positions, in ascending order, and skips holes.
     */
    public final Iterator keyIterator() {
        return indexed.keySet().iterator();
    }

    public final List toList() {
        // Holes become UNDEFINED_EXPR entries, so the list always has getLength() items.
        List arrayList = new ArrayList(getLength());
        for (int i = 0; i < getLength(); i++) {
            arrayList.add(getAt(i));
        }
        return arrayList;
    }

    /**
     * Only positional entries are removed, and named properties stay.
     */
    public final void clear() {
        indexed.clear();
    }

    /**
     * Negative positions throw. A position at or past length behaves like setAt and may leave
     * holes. Otherwise stored entries from the top down to i move up one, top first so none is
     * overwritten, and holes move with them. For example, keys {0,1,3} with insertAt(1,x) move 3
     * to 4 and 1 to 2, then store x at 1, giving {0,1,2,4}. Shifting an entry past 32468 throws
     * from setAt.
     */
    public final void insertAt(int i, Expression mVar) {
        if (i < 0) {
            throw new IllegalArgumentException(invalidInsertIndexMessage() + i);
        } else if (i >= getLength()) {
            setAt(i, mVar);
        } else {
            for (int intValue = ((Integer) this.indexed.lastKey()).intValue(); intValue >= i; intValue--) {
                SortedMap sortedMap = this.indexed;
                Expression expression = (Expression) sortedMap.get(Integer.valueOf(intValue));
                if (expression != null) {
                    setAt(intValue + 1, expression);
                    this.indexed.remove(Integer.valueOf(intValue));
                }
            }
            setAt(i, mVar);
        }
    }

    /**
     * An empty map or a position outside 0..lastKey is ignored silently.
     */
    public final void removeAt(int i) {
        if (this.indexed.isEmpty()) {
            return;
        }
        int intValue = ((Integer) this.indexed.lastKey()).intValue();
        if (i > intValue || i < 0) {
            return;
        }
        this.indexed.remove(Integer.valueOf(i));
        // After removing the last entry, a hole just below it is filled with UNDEFINED_EXPR. This keeps
        // length dropping by exactly one. For example, keys {0,3} and removeAt(3) leave {0,2},
        // with length 3.
        if (i == intValue) {
            if (!this.indexed.containsKey(Integer.valueOf(i - 1)) && i - 1 >= 0) {
                this.indexed.put(Integer.valueOf(i - 1), Expression.UNDEFINED_EXPR);
                return;
            }
            return;
        }
        // Entries above i move down one in ascending order, and holes keep their relative place.
        // The bound re-reads lastKey, which drops once the top entry moves. For example, keys
        // {0,1,2,4} with removeAt(1) become {0,1,3}.
        for (int i2 = i + 1; i2 <= ((Integer) this.indexed.lastKey()).intValue(); i2++) {
            SortedMap sortedMap = this.indexed;
            Expression expression = (Expression) sortedMap.get(Integer.valueOf(i2));
            if (expression != null) {
                this.indexed.put(Integer.valueOf(i2 - 1), expression);
                this.indexed.remove(Integer.valueOf(i2));
            }
        }
    }

    /**
     * Positions above 32468 throw IllegalStateException, and negative ones throw
     * IndexOutOfBoundsException. A null value deletes the entry. This leaves a hole, or shortens
     * length if the entry was the last one: keys {0,1,2} with setAt(2,null) give length 2.
     */
    public final void setAt(int i, Expression mVar) {
        if (i > 32468) {
            throw new IllegalStateException(lengthLimitMessage());
        } else if (i < 0) {
            throw new IndexOutOfBoundsException(negativeIndexMessage() + i);
        } else if (mVar == null) {
            this.indexed.remove(Integer.valueOf(i));
        } else {
            this.indexed.put(Integer.valueOf(i), mVar);
        }
    }

    @Override
    public final String toString() {
        return join(toStringSeparator());
    }

    /**
     * The range check calls lastKey(), so on an empty map this throws NoSuchElementException
     * before any index test.
     */
    public final boolean hasIndex(int i) {
        if (i < 0 || i > ((Integer) indexed.lastKey()).intValue()) {
            throw new IndexOutOfBoundsException(hasIndexOutOfRangeMessage() + i);
        }
        return indexed.containsKey(Integer.valueOf(i));
    }

    @Override
    public final Expression unwrap() {
        // Copies positional entries into a new map. KeyValueStore values are shared as they are,
        // and every other value is replaced by its own unwrap() result. Named properties are not
        // carried over.
        IndexedValueMap indexedValueMap = new IndexedValueMap();
        for (Map.Entry entry : (Set<Map.Entry>) indexed.entrySet()) {
            if (entry.getValue() instanceof KeyValueStore) {
                indexedValueMap.indexed.put(entry.getKey(), (Expression) entry.getValue());
            } else {
                indexedValueMap.indexed.put(entry.getKey(), ((Expression) entry.getValue()).unwrap());
            }
        }
        return indexedValueMap;
    }

    @Override
    public final Boolean asBoolean() {
        // Always true, even when empty.
        return Boolean.TRUE;
    }

    @Override
    public final Double asDouble() {
        // Works from stored entry count, not length. With one entry the result is
        // getAt(0).asDouble(), so a single entry at key 3 reads the hole at 0. No entries give
        // 0.0, and two or more give NaN.
        if (indexed.size() == 1) {
            return getAt(0).asDouble();
        }
        if (indexed.size() <= 0) {
            return Double.valueOf(0.0d);
        }
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return join(stringSeparator());
    }

    @Override
    public final Iterator propertyKeyIterator() {
        // Passes stored positions and named keys, each in sorted order, to CombinedKeyIterator.
        Iterator indexIterator = indexed.keySet().iterator();
        return new CombinedKeyIterator(this, indexIterator, named.keySet().iterator());
    }

    @Override
    public final Iterator iterator() {
        return new RepeatedIterator(this);
    }

    @Override
    public final boolean contains(String str) {
        // Accepts one builtin key plus the named keys. Positions are never reported here.
        return builtinPropertyKey().equals(str) || named.containsKey(str);
    }

    public IndexedValueMap() {
        this.indexed = new TreeMap();
        this.named = new TreeMap();
    }

    /**
     * A null list gives an empty map. Null elements go through setAt and so leave holes. A list
     * longer than 32469 items throws at position 32469.
     */
    public IndexedValueMap(List list) {
        this();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                setAt(i, (Expression) list.get(i));
            }
        }
    }
}
