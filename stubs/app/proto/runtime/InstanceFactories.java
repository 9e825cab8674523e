// Stand-in for the InstanceFactories part of the message runtime's reflective field schema (see FieldSchemaSpec),
// absent from this tree: the lite and full variants are plain tokens handed to FieldSchemaSpec.
package app.proto.runtime;

final class InstanceFactories {
    private static final InstanceFactories LITE = new InstanceFactories();
    private static final InstanceFactories FULL = new InstanceFactories();

    private InstanceFactories() {
    }

    static InstanceFactories lite() {
        return LITE;
    }

    static InstanceFactories full() {
        return FULL;
    }
}
