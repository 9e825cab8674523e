/*
 * A Provider whose getValue calls ConfigLoader.getConfig with the stored Context; nothing is
 * cached here, so each call repeats the load.
 */
package app.proto.runtime;

import android.content.Context;

public final class ContextSupplier implements Provider {

    public final Context context;

    @Override
    public final Object getValue() {
        return ConfigLoader.getConfig(this.context);
    }

    public ContextSupplier(Context context) {
        this.context = context;
    }

}
