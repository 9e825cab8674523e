package app.proto.runtime;

/**
 * Called once before the manager builds its worker pool. The pool needs no shared setup in this
 * build, so there is nothing to prepare.
 */
final class ExecutorSetup {
    private ExecutorSetup() {
    }

    static void prepare() {
    }
}
