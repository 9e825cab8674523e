/*
 * Renders a ConfigMessage2 as indented text by reflection. format writes a header and the caller's
 * text, then calls appendMessage at indentation 0. appendMessage scans the declared methods of the
 * message class, sorts public no-argument getters by name, pairs them with presence and flag
 * methods, and passes each field that should print to appendField. appendField recurses into
 * lists, maps, map entries and nested messages, going two spaces deeper per block level, and
 * prints scalars after a separator. All literal tokens come from the static getters at the end of
 * the class.
 */
package app.proto.runtime;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import obfuscation.runtime.strings.StringDecryptor;

final class ReflectivePrinter {
  /**
   * Shared pool of 80 spaces, filled once in the static block; appendIndent copies slices of it.
   */
  private static final char[] spaces = new char[80];

  static {
    Arrays.fill(spaces, ' ');
  }

  static String format(ConfigMessage2 callback, String text) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(getHeader());
    stringBuilder.append(text);
    appendMessage(callback, stringBuilder, 0);
    return stringBuilder.toString();
  }

  static void appendField(StringBuilder builder, int indentation, String key, Object value) {
    // Each list element is printed as its own field under the same key, so a three-element list
    // yields three entries and an empty list prints nothing.
    if(value instanceof List) {
      Iterator listIterator = ((List) value).iterator();

      while(listIterator.hasNext()) {
        appendField(builder, indentation, key, listIterator.next());
      }

      return;
    }

    // Each map entry is passed on individually and reaches the Map.Entry branch below, which
    // prints its key and value as two nested fields.
    if(value instanceof Map) {
      Iterator mapIterator = ((Map) value).entrySet().iterator();

      while(mapIterator.hasNext()) {
        appendField(builder, indentation, key, mapIterator.next());
      }

      return;
    }

    // Every value, scalar or block, starts on a new line at the current indentation.
    builder.append('\n');
    appendIndent(indentation, builder);
    // An empty key skips the conversion, so charAt(0) is never called on it; bracketed extension
    // keys such as [5] pass through unchanged because they contain no upper-case letters.
    if(!key.isEmpty()) {
      // Turns the camel-case name into a lower-case name with separators between words.
      StringBuilder keyBuilder = new StringBuilder();
      keyBuilder.append(Character.toLowerCase(key.charAt(0)));

      for(int i = 1; i < key.length(); ++i) {
        char c = key.charAt(i);
        // For FooBar the result is foo, then the separator, then bar: the first character is only
        // lower-cased, and each later capital gets a separator in front of it.
        if(Character.isUpperCase(c)) {
          keyBuilder.append(getWordSeparator());
        }

        keyBuilder.append(Character.toLowerCase(c));
      }

      key = keyBuilder.toString();
    }

    builder.append(key);
    boolean isString = value instanceof String;
    String stringPrefix = getStringPrefix();
    String blockEnd = getBlockEnd();
    // Strings are converted to a ByteSequence so they are escaped the same way as raw bytes, then
    // closed with a double quote.
    if(isString) {
      builder.append(stringPrefix);
      builder.append(TextFormatEscaper.escapeBytes(ByteSequence.fromString((String) value)));
      builder.append('\"');
    } else if(value instanceof ByteSequence) {
      builder.append(stringPrefix);
      builder.append(TextFormatEscaper.escapeBytes((ByteSequence) value));
      builder.append('\"');
    } else {
      boolean isMessage = value instanceof GeneratedMessage;
      String blockBreak = getBlockBreak();
      String blockStart = getBlockStart();
      // A nested message prints its fields two spaces deeper; blockBreak, the current indentation
      // and blockEnd then close the block at this level.
      if(isMessage) {
        builder.append(blockStart);
        appendMessage((GeneratedMessage) value, builder, indentation + 2);
        builder.append(blockBreak);
        appendIndent(indentation, builder);
        builder.append(blockEnd);
      } else if(value instanceof Map.Entry) {
        builder.append(blockStart);
        // Key and value print as two fields named by getKeyName and getValueKey; a value that is
        // itself a message, list or map recurses further.
        Map.Entry entry = (Map.Entry) value;
        appendField(builder, indentation + 2, getKeyName(), entry.getKey());
        appendField(builder, indentation + 2, getValueKey(), entry.getValue());
        builder.append(blockBreak);
        appendIndent(indentation, builder);
        builder.append(blockEnd);
      } else {
        // Any other value, such as a number, boolean or enum, is appended through its string form
        // after the separator.
        builder.append(getValueSeparator());
        builder.append(value);
      }
    }
  }

  private static void appendIndent(int indentation, StringBuilder builder) {
    // Appends the spaces in chunks of at most 80 characters.
    for(int i = indentation; i > 0; i -= 80) {
      // Indentation 170 takes three passes of 80, 80 and 10 spaces; zero or a negative value skips
      // the loop entirely.
      int count = 80;
      if(i <= 80) {
        count = i;
      }

      builder.append(spaces, 0, count);
    }
  }

  private static void appendMessage(ConfigMessage2 message, StringBuilder builder, int indentation) {
    // Presence methods are kept by name only; flag methods and getters are kept by name with their
    // Method. The TreeMap orders getters by name, so fields print in alphabetical order rather
    // than declaration order.
    Set presenceMethods = new HashSet();
    Map flagMethods = new HashMap();
    TreeMap getters = new TreeMap();
    Method[] methods = message.getClass().getDeclaredMethods();
    String getterPrefix = getGetterPrefix();
    String flagPrefix = getFlagPrefix();
    String presencePrefix = getPresencePrefix();
    String repeated = getRepeatedSuffix();
    String map = getMapSuffix();
    String companion = getCompanionSuffix();

    for(Method method : methods) {
      // Static methods and names shorter than three characters are ignored. Presence methods are
      // collected at any visibility and arity; flag methods and getters must be public and take no
      // parameters.
      if(!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
        if(method.getName().startsWith(presencePrefix)) {
          presenceMethods.add(method.getName());
        } else if(Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
          // The flag prefix is tested first, so a name matching both prefixes is kept only as a
          // flag method.
          if(method.getName().startsWith(flagPrefix)) {
            flagMethods.put(method.getName(), method);
          } else if(method.getName().startsWith(getterPrefix)) {
            getters.put(method.getName(), method);
          }
        }
      }
    }

    for(Map.Entry getterEntry : (Set<Map.Entry>) getters.entrySet()) {
      // The field name is the getter name without its first three characters; it keys the presence
      // and flag lookups below.
      String fieldName = ((String) getterEntry.getKey()).substring(3);
      // A repeated field ends with the repeated suffix, does not end with the excluded suffix, and
      // is not just the suffix; its getter must return List. The printed name drops the last four
      // characters, and the list prints whether or not presence methods exist.
      if(fieldName.endsWith(repeated) && !fieldName.endsWith(getExcludedSuffix()) && !fieldName
          .equals(repeated)) {
        Method listGetter = (Method) getterEntry.getValue();
        if(listGetter != null && listGetter.getReturnType().equals(List.class)) {
          appendField(builder, indentation, fieldName.substring(0, fieldName.length() - 4),
              GeneratedMessage.invokeGetter((Method) getterEntry.getValue(), message));
          continue;
        }
      }

      // A map field needs a getter that returns Map, is public and is not @Deprecated; three
      // characters are cut from the printed name.
      if(fieldName.endsWith(map) && !fieldName.equals(map)) {
        Method mapGetter = (Method) getterEntry.getValue();
        if(mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter
            .isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
          appendField(builder, indentation, fieldName.substring(0, fieldName.length() - 3),
              GeneratedMessage.invokeGetter((Method) getterEntry.getValue(), message));
          continue;
        }
      }

      // Any other field prints only if a presence method named by the presence prefix plus the
      // field name exists.
      if(presenceMethods.contains(presencePrefix.concat(fieldName))) {
        // A field ending in the companion suffix is skipped when a getter exists for its name
        // minus the last five characters, so only that shorter field prints.
        if(!fieldName.endsWith(companion) || !getters
            .containsKey(getterPrefix.concat(String.valueOf(fieldName.substring(0, fieldName.length() - 5))))) {
          Method getter = (Method) getterEntry.getValue();
          Method flagMethod = (Method) flagMethods.get(flagPrefix.concat(fieldName));
          if(getter != null) {
            Object fieldValue = GeneratedMessage.invokeGetter(getter, message);
            if(flagMethod == null) {
              // Without a flag method, default values are skipped.
              if(fieldValue instanceof Boolean) {
                if(!((Boolean) fieldValue).booleanValue()) {
                  continue;
                }
              } else if(fieldValue instanceof Integer) {
                if(((Integer) fieldValue).intValue() == 0) {
                  continue;
                }
              } else if(fieldValue instanceof Float) {
                // Comparing raw bits treats only +0.0 as default; -0.0 and NaN have nonzero bits
                // and therefore print.
                if(Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0) {
                  continue;
                }
              } else if(fieldValue instanceof Double) {
                if(Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0L) {
                  continue;
                }
              } else if(fieldValue instanceof String) {
                if(fieldValue.equals("")) {
                  continue;
                }
              } else if(fieldValue instanceof ByteSequence) {
                if(fieldValue.equals(ByteSequence.EMPTY)) {
                  continue;
                }
              } else if(fieldValue instanceof ConfigMessage2) {
                // A nested message counts as default only if it is the default instance itself, by
                // reference; an equal but distinct empty message still prints.
                if(fieldValue == ((ConfigMessage2) fieldValue).getDefaultInstanceForType()) {
                  continue;
                }
              } else if(fieldValue instanceof Enum && ((Enum) fieldValue).ordinal() == 0) {
                continue;
              }
            } else {
              // When a flag method exists, its Boolean result alone decides, so a field that is
              // set but holds a default value still prints.
              Boolean isSet = (Boolean) GeneratedMessage.invokeGetter(flagMethod, message);
              if(!isSet.booleanValue()) {
                continue;
              }
            }

            appendField(builder, indentation, fieldName, fieldValue);
          }
        }
      }
    }

    if(message instanceof ExtendableMessage) {
      // Extensions print after the known fields, each keyed by its field number in brackets.
      ExtendableMessage extendableMessage = (ExtendableMessage) message;
      for(Map.Entry extension : (Set<Map.Entry>) extendableMessage.fieldSet.fields.entrySet()) {
        appendField(builder, indentation, "[" + ((ComparableEntry) extension.getKey()).getIndex() + "]", extension.getValue());
      }
    }
    // Unknown fields print last, at the same indentation, and only when present.
    UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
    if(unknownFields != null) {
      unknownFields.printWithIndent(builder, indentation);
    }
  }

  /**
   * Each token getter decodes its string again on every call; appendMessage reads six of them once
   * before its loops.
   */
  public static String getRepeatedSuffix() {
    return StringDecryptor
        .decrypt("17d84c3ed36c43efc06caecabf160ba4", "79e33f02f74d35ce");
  }

  public static String getPresencePrefix() {
    return StringDecryptor
        .decrypt("dd2fb2dd53b0ab7609f4734c029f2521", "79e33f02f74d35ce");
  }

  public static String getBlockStart() {
    return StringDecryptor
        .decrypt("d8e78b7b2667901a06d1a7a93ef3cfd3", "79e33f02f74d35ce");
  }

  public static String getValueKey() {
    return StringDecryptor
        .decrypt("47cde73ba74ecb581857e7e531d2067f", "79e33f02f74d35ce");
  }

  public static String getExcludedSuffix() {
    return StringDecryptor
        .decrypt("3f05d81ce7f553af74c510eea7de59fa", "79e33f02f74d35ce");
  }

  public static String getWordSeparator() {
    return StringDecryptor
        .decrypt("1c5b64e3f5a6efa101cb6b0ab5214a71", "79e33f02f74d35ce");
  }

  public static String getBlockEnd() {
    return StringDecryptor
        .decrypt("2f4ce97388eb90a3aad7dac6fbebbe38", "79e33f02f74d35ce");
  }

  public static String getStringPrefix() {
    return StringDecryptor
        .decrypt("9ff3ed4b5ee612c0de918381dc4c70f3", "79e33f02f74d35ce");
  }

  public static String getFlagPrefix() {
    return StringDecryptor
        .decrypt("1f2d320b8870be3526ece2a71b4f46a3", "79e33f02f74d35ce");
  }

  public static String getGetterPrefix() {
    return StringDecryptor
        .decrypt("ce0cba5cb01d4ce831b7336b71ae8f9a", "79e33f02f74d35ce");
  }

  public static String getHeader() {
    return StringDecryptor.decrypt("fa3b049e88060bf8cbe76312721f32e3",
        "79e33f02f74d35ce");
  }

  public static String getKeyName() {
    return StringDecryptor.decrypt("672f14b56e1547940954e3a811f4e036",
        "79e33f02f74d35ce");
  }

  public static String getBlockBreak() {
    return StringDecryptor
        .decrypt("8a53f20462632ad5da22f5ebdfdf183e", "79e33f02f74d35ce");
  }

  public static String getMapSuffix() {
    return StringDecryptor.decrypt("cbf57dcb464ee893d184efe49b3e2190",
        "79e33f02f74d35ce");
  }

  public static String getValueSeparator() {
    return StringDecryptor
        .decrypt("b091bc01cc1e4d40f57a9bd11613f11c", "79e33f02f74d35ce");
  }

  public static String getCompanionSuffix() {
    return StringDecryptor.decrypt("175c577e06f5ea143dc49c78bec4f88d",
        "79e33f02f74d35ce");
  }
}
