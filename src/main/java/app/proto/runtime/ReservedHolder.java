/*
 * Empty final class; ListMerger's constructor takes one as its argument.
 */
package app.proto.runtime;

public final class ReservedHolder {
}
