/*
 * Flag whose parseValue returns the stored value unchanged, with no conversion.
 */
package app.proto.runtime;

final class StringFlag extends Flag {

    StringFlag(FlagBuilder builder, String name, String defaultValue, boolean flag) {
        super(builder, name, defaultValue, true, null);
    }

    @Override
    final Object parseValue(Object value) {
        return value;
    }
}
