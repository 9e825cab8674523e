package app.proto.runtime;

/**
 * Asks its registries in order; the first that knows the class answers.
 */
final class CompositeSchemaRegistry implements SchemaRegistry {
    private final SchemaRegistry[] registries;

    CompositeSchemaRegistry(SchemaRegistry[] registries) {
        this.registries = registries;
    }

    @Override
    public final boolean hasSchema(Class type) {
        for (SchemaRegistry registry : registries) {
            if (registry.hasSchema(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfoSource schemaFor(Class type) {
        for (SchemaRegistry registry : registries) {
            if (registry.hasSchema(type)) {
                return registry.schemaFor(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }
}
