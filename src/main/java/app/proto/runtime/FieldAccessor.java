package app.proto.runtime;

/**
 * Holds two shared accessors, created once at class init; full() and lite() always return the
 * same objects.
 */
abstract class FieldAccessor
{
    private static final FieldAccessor liteAccessor;
    private static final FieldAccessor fullAccessor;
    
    abstract void makeImmutableListAt(final Object target, final long offset);
    
    abstract void mergeListsAt(final Object target, final Object source, final long offset);
    
    static FieldAccessor full() {
        return FieldAccessor.fullAccessor;
    }
    
    static FieldAccessor lite() {
        return FieldAccessor.liteAccessor;
    }
    
    /**
     * The token is not read.
     */
    FieldAccessor(final Placeholder2 token) {
    }
    
    static {
        fullAccessor = new ListMerger(null);
        liteAccessor = new LiteListMerger(null);
    }
}
