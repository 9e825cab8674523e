/*
 * Runs a state-driven scan over a byte range and counts ending back in state 0 as a match.
 */
package app.proto.runtime;

abstract class ByteMatcher {
    abstract int process(int cur, byte[] input, int offset, int length);

    final boolean matches(byte[] input, int offset, int length) {
        return process(0, input, offset, length) == 0;
    }
}
