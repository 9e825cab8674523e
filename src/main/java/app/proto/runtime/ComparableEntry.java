/*
 * Orderable entry that exposes an index, a FieldType key and a repeated flag.
 */
package app.proto.runtime;

public interface ComparableEntry extends Comparable {

    int getIndex();

    FieldType getKey();

    boolean isRepeated();
}
