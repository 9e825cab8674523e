/*
 * SizedSource whose every method throws; throw null raises a NullPointerException.
 */
package app.proto.runtime;

final class UnsupportedConfigHolder implements SizedSource {
    @Override
    public final int getSize() {
        throw null;
    }

    @Override
    public final boolean isComplete() {
        throw null;
    }

    @Override
    public final ConfigMessage2 getSource() {
        throw null;
    }
}
