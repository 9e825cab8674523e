/*
 * Marker interface with no members; BooleanArrayList implements it.
 */
package app.proto.runtime;

interface PrimitiveList {
}
