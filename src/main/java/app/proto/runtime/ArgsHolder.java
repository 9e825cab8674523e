/*
 * Holds no state; the constructor accepts an access argument and ignores it.
 */
package app.proto.runtime;

final class ArgsHolder {
    ArgsHolder(ArgsHolderAccess access) {
    }
}
