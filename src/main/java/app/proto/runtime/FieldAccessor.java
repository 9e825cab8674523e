package app.proto.runtime;

/**
 * Holds two shared accessors, created once at class init; unsafe() and safe() always return the
 * same objects.
 */
abstract class FieldAccessor
{
    private static final FieldAccessor safeAccessor;
    private static final FieldAccessor unsafeAccessor;
    
    abstract void clearLong(final Object target, final long offset);
    
    abstract void writeObject(final Object target, final Object source, final long offset);
    
    static FieldAccessor unsafe() {
        return FieldAccessor.unsafeAccessor;
    }
    
    static FieldAccessor safe() {
        return FieldAccessor.safeAccessor;
    }
    
    /**
     * The token is not read.
     */
    FieldAccessor(final Placeholder2 token) {
    }
    
    static {
        unsafeAccessor = new ListMerger(null);
        safeAccessor = new ListMerger2(null);
    }
}
