/*
 * Abstract ByteSequence subtype that declares no members of its own.
 */
package app.proto.runtime;

abstract class BaseConfig extends ByteSequence {
}
