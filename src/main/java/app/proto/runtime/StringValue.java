/*
 * Wraps a non-null Java string as an Expression value for a small script evaluator. Conversions
 * follow fixed rules: non-empty text means true, empty text means 0 and unparsable text means NaN.
 * create runs a named string operation: it evaluates the raw argument Expressions through the
 * given Scope, computes a result with Java String or regex calls, and returns a new value, a list
 * wrapped in IndexedValueMap, or a shared constant from Expression. Operation names, messages and
 * a few literals come from the static helpers at the end, which create fetches again on every
 * call.
 */
package app.proto.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

public final class StringValue implements Expression, Iterable {
  private final String value;

  /**
   * Rejecting null here is what lets every other method use value without a null check.
   */
  public StringValue(String value) {
    if (value == null) {
      throw new IllegalArgumentException(nullArgMessage());
    }
    this.value = value;
  }

  @Override
  public Boolean asBoolean() {
    // Only length matters: "0" and "false" both give true, and only the empty string gives false.
    return !value.isEmpty();
  }

  @Override
  public Double asDouble() {
    // Empty text converts to 0 rather than NaN; otherwise Double.valueOf decides, so " 12 " gives
    // 12.0 because surrounding whitespace is ignored, while "abc" throws and becomes NaN.
    if (value.isEmpty()) {
      return 0d;
    }
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }

  @Override
  public String asString() {
    return value;
  }

  @Override
  public Expression create(String name, Scope scope, List args) {
    String TO_UPPER_CASE = toUpperCaseName();
    String TO_LOWER_CASE_LOCALE = toLowerCaseLocaleName();
    String TO_UPPER_CASE_LOCALE = toUpperCaseLocaleName();
    String TO_LOWER_CASE = toLowerCaseName();
    String CHAR_AT = charAtName();
    String CONCAT = concatName();
    String INDEX_OF = indexOfName();
    String LAST_INDEX_OF = lastIndexOfName();
    String MATCH = matchName();
    String REPLACE = replaceName();
    String SEARCH = searchName();
    String SLICE = sliceName();
    String SPLIT = splitName();
    String SUBSTR = substrName();
    String TRIM = trimName();
    String NOOP = noopName();
    String HAS_INDEX = hasIndexName();
    String EXTRA = extraName();

    // Names outside this list are rejected up front with invalidNameFormat() filled in with the
    // name; each constant is the receiver of equals, so a null name is also rejected here rather
    // than throwing NullPointerException.
    if (!(CHAR_AT.equals(name)
        || CONCAT.equals(name)
        || HAS_INDEX.equals(name)
        || INDEX_OF.equals(name)
        || LAST_INDEX_OF.equals(name)
        || MATCH.equals(name)
        || REPLACE.equals(name)
        || SEARCH.equals(name)
        || SUBSTR.equals(name)
        || SPLIT.equals(name)
        || SLICE.equals(name)
        || TO_LOWER_CASE_LOCALE.equals(name)
        || TO_LOWER_CASE.equals(name)
        || NOOP.equals(name)
        || TO_UPPER_CASE_LOCALE.equals(name)
        || TO_UPPER_CASE.equals(name)
        || EXTRA.equals(name)
    )) {
      throw new IllegalArgumentException(String.format(invalidNameFormat(), name));
    }

    String value = this.value;

    if (name.equals(LAST_INDEX_OF)) {
      JsValueUtil.checkArgCountAtMost(LAST_INDEX_OF, 2, args);
      String searchString;
      if (args.size() > 0) {
        searchString = scope.evaluate((Expression) args.get(0)).asString();
      } else {
        searchString = defaultSearchString();
      }
      // A missing second argument becomes NaN and is then treated like a NaN passed in: the search
      // starts at Integer.MAX_VALUE, so the whole string is scanned backwards. For "abcabc" with
      // "b" and 3, lastIndexOf("b", 3) returns 1; a miss returns -1.
      double pos = args.size() < 2 ? Double.NaN : scope.evaluate((Expression) args.get(1)).asDouble();
      int fromIndex = Double.isNaN(pos)
          ? Integer.MAX_VALUE
          : (int) JsValueUtil.truncate(pos);
      Double result = (double) value.lastIndexOf(searchString, fromIndex);
      return new DoubleValue(result);
    } else if (name.equals(INDEX_OF)) {
      JsValueUtil.checkArgCountAtMost(INDEX_OF, 2, args);
      String searchString;
      if (args.size() > 0) {
        searchString = (scope.evaluate((Expression) args.get(0))).asString();
      } else {
        searchString = defaultSearchString();
      }
      // The start defaults to 0; String.indexOf treats a negative start as 0 and a start past the
      // end as no match, so "abcabc" with "c" and 3 yields 5.
      double start = args.size() < 2 ? 0 : (scope.evaluate((Expression) args.get(1))).asDouble();
      int index = (int) JsValueUtil.truncate(start);
      Double result = (double) value.indexOf(searchString, index);
      return new DoubleValue(result);
    } else if (name.equals(REPLACE)) {
      JsValueUtil.checkArgCountAtMost(REPLACE, 2, args);
      // With no arguments both defaults are used. With one argument, UNDEFINED_EXPR's string form is
      // what gets inserted.
      String replacand = defaultSearchString();
      Expression replacer = Expression.UNDEFINED_EXPR;
      if (!args.isEmpty()) {
        replacand = scope.evaluate((Expression) args.get(0)).asString();
        if (args.size() > 1) {
          replacer = scope.evaluate((Expression) args.get(1));
        }
      }
      // The search is literal, not a regex, and only the first hit is replaced: "a-b-c" with "-"
      // and "+" gives "a+b-c". With no hit the branch falls through and this is returned
      // unchanged.
      int start = value.indexOf(replacand);
      if (start >= 0) {
        // A PropertyObject replacer is called with the matched text, its start index and this
        // value, and the string form of its result is inserted in place of the function itself.
        if (replacer instanceof PropertyObject) {
          PropertyObject func = (PropertyObject) replacer;
          replacer = func.invoke(
              scope,
              Arrays.asList(
                  new StringValue(replacand),
                  new DoubleValue((double) start),
                  this));
        }
        // Replace first found only.
        return new StringValue(
            value.substring(0, start)
                + replacer.asString()
                + value.substring(start + replacand.length()));
      }
    } else if (name.equals(HAS_INDEX)) {
      JsValueUtil.checkArgCountEquals(HAS_INDEX, 1, args);
      Expression index = scope.evaluate((Expression) args.get(0));
      String indexStr = index.asString();
      // An argument whose string form equals hasIndexLiteral() is accepted before any numeric
      // check.
      if (hasIndexLiteral().equals(indexStr)) {
        return Expression.TRUE_EXPR;
      }
      // Otherwise the index must be integral and within [0, length). For "abc", 2 gives true while
      // 3 and 1.5 give false. NaN fails the floor comparison, and Infinity passes it but casts to
      // Integer.MAX_VALUE, which is out of range.
      double doubleVal = index.asDouble();
      if (doubleVal == Math.floor(doubleVal)) {
        int realIndex = (int) doubleVal;
        if (realIndex >= 0 && realIndex < value.length()) {
          return Expression.TRUE_EXPR;
        }
      }
      return Expression.FALSE_EXPR;
    } else if (name.equals(CHAR_AT)) {
      JsValueUtil.checkArgCountAtMost(CHAR_AT, 1, args);
      int i = 0;
      if (!args.isEmpty()) {
        i = (int) JsValueUtil.truncate(scope.evaluate((Expression) args.get(0)).asDouble());
      }
      // An out-of-range position yields the shared empty-text constant rather than an error, which
      // also covers the default position 0 on an empty string.
      if (i < 0 || i >= value.length()) {
        return Expression.EMPTY_TEXT_EXPR;
      }
      return new StringValue(String.valueOf(value.charAt(i)));
    } else if (name.equals(SEARCH)) {
      JsValueUtil.checkArgCountAtMost(SEARCH, 1, args);
      String regex = defaultSearchString();
      if (!args.isEmpty()) {
        regex = scope.evaluate((Expression) args.get(0)).asString();
      }
      String str = this.value;
      // The argument is compiled as a Java regex, so an invalid pattern throws
      // PatternSyntaxException out of create; the result is the start of the first match, or -1.
      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(str);
      if (matcher.find()) {
        return new DoubleValue((double) matcher.start());
      }
      return new DoubleValue(-1d);
    } else if (name.equals(SUBSTR)) {
      JsValueUtil.checkArgCountAtMost(SUBSTR, 2, args);
      double startIndex = 0;
      if (!args.isEmpty()) {
        startIndex = scope.evaluate((Expression) args.get(0)).asDouble();
      }
      startIndex = JsValueUtil.truncate(startIndex);
      // Both arguments are positions, not a start and a length: negatives count back from the end
      // and each is clamped to [0, length]. For "hello", (-3, 5) gives start 2 and stop 5, so
      // "llo".
      int start =
          (int) (startIndex < 0 ? Math.max(value.length() + startIndex, 0) : Math.min(startIndex, value.length()));
      double stopIndex = value.length();
      if (args.size() > 1) {
        stopIndex = scope.evaluate((Expression) args.get(1)).asDouble();
      }
      stopIndex = JsValueUtil.truncate(stopIndex);
      int stop =
          (int) (stopIndex < 0 ? Math.max(value.length() + stopIndex, 0) : Math.min(stopIndex, value.length()));
      // A stop before the start gives length 0 and an empty result, as with (3, 1) on "hello".
      int length = Math.max(0, stop - start);
      return new StringValue(value.substring(start, start + length));
    } else if (name.equals(SLICE)) {
      JsValueUtil.checkArgCountAtMost(SLICE, 2, args);
      int startIndexRel = 0;
      if (!args.isEmpty()) {
        startIndexRel = (int) JsValueUtil.truncate(scope.evaluate((Expression) args.get(0)).asDouble());
      }
      int endIndexRel = value.length();
      if (args.size() > 1) {
        endIndexRel = (int) JsValueUtil.truncate(scope.evaluate((Expression) args.get(1)).asDouble());
      }
      // Unlike SUBSTR, negative positions clamp to 0 instead of counting from the end, and
      // reversed bounds are swapped: (3, 1) on "hello" gives "el", and (-2, 2) gives "he".
      int startIndex = Math.min(Math.max(startIndexRel, 0), value.length());
      int endIndex = Math.min(Math.max(endIndexRel, 0), value.length());
      return new StringValue(value.substring(Math.min(startIndex, endIndex), Math.max(startIndex, endIndex)));
    } else if (name.equals(SPLIT)) {
      JsValueUtil.checkArgCountAtMost(SPLIT, 2, args);
      // An empty string always splits to a one-item list holding itself, before any separator or
      // limit is looked at.
      if (value.length() == 0) {
        return new IndexedValueMap(Arrays.asList(new Expression[]{this}));
      }
      List<Expression> items = new ArrayList<>();
      // With no separator the result is likewise a single item, the whole string.
      if (args.isEmpty()) {
        items.add(this);
      } else {
        String separator = scope.evaluate((Expression) args.get(0)).asString();
        long lim = Integer.MAX_VALUE;
        if (args.size() > 1) {
          lim = JsValueUtil.toUint32((scope.evaluate((Expression) args.get(1)).asDouble()));
        }
        // A limit that converts to 0 gives an empty list without splitting.
        if (lim == 0) {
          return new IndexedValueMap();
        }
        // One extra field is requested so that the remainder past the limit lands in its own
        // field, which is dropped below. With the default limit the int addition overflows to
        // Integer.MIN_VALUE, and String.split treats any negative limit as unlimited and keeps
        // trailing empty fields.
        int limit = (int) lim + 1;
        // Similar to a standard split, the expectation is if the separator string is
        // missing no
        // split occurs.
        String regex = Pattern.quote(separator);
        // Pattern.quote makes the separator literal, so characters such as "." or "|" are not
        // treated as regex operators.
        String[] fields = value.split(regex, limit);
        int length = fields.length;
        int offset = 0;
        int end = length;
        // For an empty separator, an empty first or last field produced by split is skipped so
        // only the single-character pieces remain; "ab" gives "a" and "b".
        if (separator.isEmpty() && length > 0) {
          if (fields[0].isEmpty()) {
            offset = 1;
          }
          if (fields[length - 1].isEmpty()) {
            end--;
          }
        }
        // When more fields came back than the limit, the last one is the unsplit remainder and is
        // removed, unless the empty-separator step already shortened the range: "a,b,c" with ","
        // and 2 splits into three fields and keeps "a" and "b".
        if (length > lim && end == length) {
          end--;
        }
        for (int i = offset; i < end; i++) {
          String s = fields[i];
          items.add(new StringValue(s));
        }
      }
      return new IndexedValueMap(items);
    } else if (name.equals(MATCH)) {
      JsValueUtil.checkArgCountAtMost(MATCH, 1, args);
      String regex = "";
      if (args.size() > 0) {
        regex = scope.evaluate((Expression) args.get(0)).asString();
      }
      // An empty regex, which is the default, matches at position 0, so the result is a one-item
      // list holding the empty string; an invalid pattern throws PatternSyntaxException.
      java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
      Matcher matcher = pattern.matcher(value);
      // Only the first match's full text is returned, without groups. No match gives
      // NULL_EXPR (null).
      if (matcher.find()) {
        return new IndexedValueMap(
            Arrays.<Expression>asList(new StringValue(matcher.group())));
      }
      return Expression.NULL_EXPR;
    } else if (name.equals(CONCAT)) {
      // Any number of arguments is accepted and their string forms are appended in order; with
      // none the branch falls through and this is returned.
      if (!args.isEmpty()) {
        StringBuilder concat = new StringBuilder(value);
        for (int i = 0; i < args.size(); ++i) {
          concat.append(scope.evaluate((Expression) args.get(i)).asString());
        }
        return new StringValue(concat.toString());
      }
    } else if (name.equals(TO_UPPER_CASE)) {
      // This pair uses the JVM default locale, while the two below fix Locale.ENGLISH, so results
      // can differ for locale-sensitive letters.
      JsValueUtil.checkArgCountEquals(TO_UPPER_CASE, 0, args);
      return new StringValue(value.toUpperCase());
    } else if (name.equals(TO_LOWER_CASE)) {
      JsValueUtil.checkArgCountEquals(TO_LOWER_CASE, 0, args);
      return new StringValue(value.toLowerCase());
    } else if (name.equals(TO_UPPER_CASE_LOCALE)) {
      JsValueUtil.checkArgCountEquals(TO_UPPER_CASE_LOCALE, 0, args);
      return new StringValue(value.toUpperCase(Locale.ENGLISH));
    } else if (name.equals(TO_LOWER_CASE_LOCALE)) {
      JsValueUtil.checkArgCountEquals(TO_LOWER_CASE_LOCALE, 0, args);
      return new StringValue(value.toLowerCase(Locale.ENGLISH));
    } else if (name.equals(TRIM)) {
      JsValueUtil.checkArgCountEquals(TRIM, 0, args);
      // String.trim strips characters at or below U+0020 from both ends, not all Unicode
      // whitespace.
      return new StringValue(value.trim());
    } else if (name.equals(NOOP)) {
      JsValueUtil.checkArgCountEquals(NOOP, 0, args);
    } else {
      throw new IllegalArgumentException(
          unknownOperationMessage());
    }
    // Reached by NOOP, by REPLACE with no match and by CONCAT with no arguments, all of which
    // return this same instance.
    return this;
  }

  /**
   * Equality and hashCode both depend only on the wrapped text, so they stay consistent for
   * hash-based collections.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StringValue)) {
      return false;
    }
    StringValue that = (StringValue) o;
    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    String value = this.value;
    // The text goes between two copies of quoteChar() with no escaping, so embedded quote
    // characters appear as they are.
    String quoteChar = quoteChar();
    return quoteChar + value + quoteChar;
  }

  @Override
  public Iterator iterator() {
    return new CharIterator(this);
  }

  @Override
  public Iterator propertyKeyIterator() {
    return new StringKeyIterator(this);
  }

  @Override
  public Expression unwrap() {
    // Returns a new instance with the same text, so it equals this value but is not the same
    // object.
    return new StringValue(value);
  }

  /**
   * Gives package code direct access to the wrapped text.
   */
  static String getValue(StringValue stringValue) {
    return stringValue.value;
  }

  /**
   * Each helper below returns StringDecryptor.decrypt of a fixed pair of arguments; create calls
   * the name helpers on every invocation rather than caching them.
   */
  public static String hasIndexLiteral() {
    return StringDecryptor.decrypt("f659257b92102492b8a892573c80f726", "f7973361edd95f08");
  }

  public static String replaceName() {
    return StringDecryptor.decrypt("bb4136f0fd2d2a52c79101dd0dc18138", "f7973361edd95f08");
  }

  public static String lastIndexOfName() {
    return StringDecryptor.decrypt("a441e156e3c7fe3cccbd541b2e24f2a1", "f7973361edd95f08");
  }

  public static String sliceName() {
    return StringDecryptor.decrypt("5917c979f54dc4afef805ccb5605ee36", "f7973361edd95f08");
  }

  public static String toUpperCaseName() {
    return StringDecryptor.decrypt("391abfe857070b9bd8c9d0a32db52a67661eb26ff91893cc2dd5bf64dfa807c7",
        "f7973361edd95f08");
  }

  public static String noopName() {
    return StringDecryptor.decrypt("e4d027b503875324065b8a4cdf4ead44", "f7973361edd95f08");
  }

  public static String hasIndexName() {
    return StringDecryptor.decrypt("ea9a71d9d1e5fd04515e6d1cc3d548bd", "f7973361edd95f08");
  }

  public static String matchName() {
    return StringDecryptor.decrypt("93364974e63f39899470a702528764ad", "f7973361edd95f08");
  }

  public static String nullArgMessage() {
    return StringDecryptor.decrypt("74226917764658c4721e08fb04177a96075a1d8c40d8163122b3b0cccaefe006",
        "f7973361edd95f08");
  }

  public static String toUpperCaseLocaleName() {
    return StringDecryptor.decrypt("ed927bb21f19515d6ebc01e73144c715", "f7973361edd95f08");
  }

  public static String extraName() {
    return StringDecryptor.decrypt("620f01a8994f2f7e5f46de0c248d6b02", "f7973361edd95f08");
  }

  public static String splitName() {
    return StringDecryptor.decrypt("800fdca99f9bbe16d175d8596c47428a", "f7973361edd95f08");
  }

  public static String indexOfName() {
    return StringDecryptor.decrypt("c615e8535c8e8baa8a14d009ba44131d", "f7973361edd95f08");
  }

  public static String substrName() {
    return StringDecryptor.decrypt("3c57fd2c23e7f34e295c1172d1dd7dfc", "f7973361edd95f08");
  }

  public static String unknownOperationMessage() {
    return StringDecryptor.decrypt("ef9ad54ecdbda213bd72c3a6436a70709f323c5cf222f255ce76154ac8b507d9",
        "f7973361edd95f08");
  }

  public static String toLowerCaseName() {
    return StringDecryptor.decrypt("365ea4aa588e6e5bf833fb13f79f12c7661eb26ff91893cc2dd5bf64dfa807c7",
        "f7973361edd95f08");
  }

  public static String quoteChar() {
    return StringDecryptor.decrypt("c8262dccce1bd0d599ee7ece3826ddd3", "f7973361edd95f08");
  }

  public static String invalidNameFormat() {
    return StringDecryptor.decrypt("db07e3a9e057364d2e5e7e0d2c715c08d89c195d48867a9448e5a22390ff1d11",
        "f7973361edd95f08");
  }

  public static String concatName() {
    return StringDecryptor.decrypt("fbeb67b5f753a58464d31f7e5cd7ec47", "f7973361edd95f08");
  }

  public static String toLowerCaseLocaleName() {
    return StringDecryptor.decrypt("102578e184debf98f3f041371f77e3e9", "f7973361edd95f08");
  }

  public static String defaultSearchString() {
    return StringDecryptor.decrypt("51838344f5c0791472fbc2ba278d9502", "f7973361edd95f08");
  }

  public static String searchName() {
    return StringDecryptor.decrypt("47cbff3f3dfa509f9b8e94fa67e66d28", "f7973361edd95f08");
  }

  public static String trimName() {
    return StringDecryptor.decrypt("620f01a8994f2f7e5f46de0c248d6b02", "f7973361edd95f08");
  }

  public static String charAtName() {
    return StringDecryptor.decrypt("0bbb393a872636b3e0e7199ccf0e868c", "f7973361edd95f08");
  }
}
