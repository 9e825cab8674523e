/*
 * Singleton predicate that is true when FlagHelper.flagValue returns nonzero for n.
 */
package app.proto.runtime;

final class PositiveCheck implements Predicate {
    static final Predicate INSTANCE = new PositiveCheck();

    private PositiveCheck() {
    }

    @Override
    public final boolean test(int n) {
        return FlagHelper.flagValue(n) != 0;
    }
}
