/*
 * Singleton predicate accepting any int for which ValueCodes.lookup returns nonzero.
 */
package app.proto.runtime;

final class FlagPredicate implements Predicate {
  static final Predicate INSTANCE = new FlagPredicate();

  @Override
  public final boolean test(int i) {
    return ValueCodes.lookup(i) != 0;
  }

  private FlagPredicate() {
  }
}
