/*
 * Stateless class whose private constructor leaves INSTANCE as the only object.
 */
package app.proto.runtime;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
