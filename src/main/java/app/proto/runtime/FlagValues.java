/*
 * Typed getters for five flag values, implemented by FlagValuesImpl.
 */
package app.proto.runtime;

public interface FlagValues {
    double getDoubleFlag();

    long getFirstLongFlag();

    long getSecondLongFlag();

    String getStringFlag();

    boolean getBooleanFlag();
}
