package app.proto.runtime;

/**
 * Shared instance with no state. hasFlag is true when EnumUtil.lookup gives nonzero.
 */
final class StatusPredicate implements IntPredicate {

    static final IntPredicate instance = new StatusPredicate();

    private StatusPredicate() {
    }

    @Override
    public final boolean hasFlag(int i) {
        return EnumUtil.lookup(i) != 0;
    }
}
