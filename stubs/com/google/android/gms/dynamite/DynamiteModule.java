// Stand-in for Play services' DynamiteModule loader. Modules come from an installed Play services
// package; none is installed here, so loading fails with DynamiteModule.a and versions are 0.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** Version policies. */
    public interface b {
    }

    public static final b d_4 = new b() {
    };
    public static final b e = new b() {
    };

    /** Thrown when a module cannot be loaded. */
    public static class a extends Exception {
        public a(String message) {
            super(message);
        }
    }

    private final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule e(Context context, b policy, String moduleId) throws a {
        if (a(context, moduleId) == 0 && c(context, moduleId) == 0) {
            throw new a("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
        }
        return new DynamiteModule(context);
    }

    /** Version of the module bundled locally. */
    public static int a(Context context, String moduleId) {
        return 0;
    }

    /** Version of the module offered by an installed Play services package. */
    public static int c(Context context, String moduleId) {
        return 0;
    }

    public Context b() {
        return moduleContext;
    }

    public IBinder d(String className) throws a {
        throw new a("Failed to instantiate module class: " + className);
    }
}
