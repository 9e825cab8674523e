/*
 * Empty class; ReaderBase's constructor takes one as its argument.
 */
package app.proto.runtime;

public final class Placeholder4 {
}
