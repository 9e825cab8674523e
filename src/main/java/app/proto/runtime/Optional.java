/*
 * Base for present and absent values: absent() returns the shared AbsentValue.INSTANCE, and of()
 * wraps its argument in a ValueOptional.
 */
package app.proto.runtime;

import java.io.Serializable;

public abstract class Optional implements Serializable {

    public static Optional absent() {
        return AbsentValue.INSTANCE;
    }

    public static Optional of(Object value) {
        return new ValueOptional(value);
    }

    public abstract Object getValue();

    public abstract boolean isPresent();

    Optional() {}
}
