package app.proto.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry
{
    final Map callables;
    
    /**
     * Registering the same name again replaces the earlier callable. HashMap is not synchronized.
     */
    public final void register(final String s, final Callable callable) {
        this.callables.put(s, callable);
    }
    
    public CallableRegistry() {
        this.callables = new HashMap();
    }
}
