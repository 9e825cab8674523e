/*
 * Declares a single method that maps one string to another string.
 */
package app.proto.runtime;

public interface KeyTransformer {
    String transform(String str);
}
