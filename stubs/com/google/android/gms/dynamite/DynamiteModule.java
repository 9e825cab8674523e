// Stand-in for Play services' DynamiteModule loader. A module is known by a descriptor class,
// com.google.android.gms.dynamite.descriptors.<module id>.ModuleDescriptor, with a static int
// MODULE_VERSION: in the app itself (local) or in the installed Play services package (remote).
// Loading picks the higher version, and fails with DynamiteModule.a when neither has the module.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** Version policies. */
    public interface b {
    }

    public static final b a = new b() {
    };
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
        int local = a(context, moduleId);
        int remote = c(context, moduleId);
        if (local == 0 && remote == 0) {
            throw new a("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
        }
        if (remote > local) {
            return new DynamiteModule(com.google.android.gms.common.j.d(context));
        }
        return new DynamiteModule(context);
    }

    /** Version of the module bundled locally. */
    public static int a(Context context, String moduleId) {
        return descriptorVersion(context.getClassLoader(), moduleId);
    }

    /** Version of the module offered by an installed Play services package. */
    public static int c(Context context, String moduleId) {
        Context remote = com.google.android.gms.common.j.d(context);
        return remote == null ? 0 : descriptorVersion(remote.getClassLoader(), moduleId);
    }

    private static int descriptorVersion(ClassLoader loader, String moduleId) {
        try {
            Class<?> descriptor = loader.loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public Context b() {
        return moduleContext;
    }

    public IBinder d(String className) throws a {
        try {
            return (IBinder) moduleContext.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new a("Failed to instantiate module class: " + className);
        }
    }
}
