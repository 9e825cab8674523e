/*
 * A random-access List that can be frozen and copied into a mutable list of a given capacity.
 */
package app.proto.runtime;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtobufList mutableCopyWithCapacity(int i);
}
