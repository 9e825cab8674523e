package app.proto.runtime;

/**
 * The extensions a parse may meet. No message in this build declares extensions, so the shared
 * empty registry is the only one.
 */
public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    ExtensionRegistryLite() {
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
