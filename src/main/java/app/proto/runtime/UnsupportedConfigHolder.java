package app.proto.runtime;

/**
 * Every method throws NullPointerException, so an instance must never be queried.
 */
final class UnsupportedConfigHolder implements ConfigHolder {
    @Override
    public final int getSize() {
        throw null;
    }

    @Override
    public final boolean hasValue() {
        throw null;
    }

    @Override
    public final ConfigMessage2 getMessage() {
        throw null;
    }
}
