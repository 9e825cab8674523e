/*
 * Singleton predicate accepting an int when EnumUtil.lookup maps it to a nonzero result.
 */
package app.proto.runtime;

final class StatusPredicate implements Predicate {

    static final Predicate instance = new StatusPredicate();

    private StatusPredicate() {
    }

    @Override
    public final boolean test(int i) {
        return EnumUtil.lookup(i) != 0;
    }
}
