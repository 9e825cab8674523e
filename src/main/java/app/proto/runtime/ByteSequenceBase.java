package app.proto.runtime;

/**
 * Base of the byte sequences that hold their bytes directly, as one piece.
 */
abstract class ByteSequenceBase extends ByteSequence {
}
