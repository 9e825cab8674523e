// Stand-in for the MapFieldAccess part of the message runtime's reflective field schema (see FieldSchemaSpec),
// absent from this tree: the lite and full variants are plain tokens handed to FieldSchemaSpec.
package app.proto.runtime;

final class MapFieldAccess {
    private static final MapFieldAccess LITE = new MapFieldAccess();
    private static final MapFieldAccess FULL = new MapFieldAccess();

    private MapFieldAccess() {
    }

    static MapFieldAccess lite() {
        return LITE;
    }

    static MapFieldAccess full() {
        return FULL;
    }
}
