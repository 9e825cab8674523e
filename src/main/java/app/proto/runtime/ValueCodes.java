package app.proto.runtime;

/**
 * The kinds a ValueMessage value can have, by number: 1 to 5 (ExpressionConverter reads 2 as a
 * string, 3 a number, 4 a boolean and 5 a call). Any other number is unknown and maps to 0.
 */
final class ValueCodes {
    private ValueCodes() {
    }

    static int lookup(int number) {
        return number >= 1 && number <= 5 ? number : 0;
    }
}
