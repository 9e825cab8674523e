/*
 * Empty class; EntrySetView's constructor takes one as its argument.
 */
package app.proto.runtime;

public final class Sentinel {
}
