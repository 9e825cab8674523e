package app.proto.runtime;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Finds a ExtensionRegistryLite by first loading a named class, then falling back to ServiceLoader
 * providers.
 */
abstract class ServiceFactory
{
    private static final String implementationClassName;
    private static final Logger logger;
    
    static ExtensionRegistryLite load(final Class clazz) {
        final ClassLoader classLoader = ServiceFactory.class.getClassLoader();
        String s;
        // ExtensionRegistryLite uses the fixed name read at class init. Any other class must sit in
        // this package, and its name is formatted from the package and simple name.
        if (clazz.equals(ExtensionRegistryLite.class)) {
            s = ServiceFactory.implementationClassName;
        }
        else {
            // Classes from other packages are rejected with their name as the message.
            if (!clazz.getPackage().equals(ServiceFactory.class.getPackage())) {
                throw new IllegalArgumentException(clazz.getName());
            }
            s = String.format(implementationNameFormat(), new Object[] { clazz.getPackage().getName(), clazz.getSimpleName() });
        }
        try {
            // The class is initialized and needs a public no-argument constructor. The result of
            // create() is cast to clazz; a ClassCastException is not caught here.
            return (ExtensionRegistryLite)clazz.cast(((ServiceFactory)Class.forName(s, true, classLoader).getConstructor(new Class[0]).newInstance(new Object[0])).create());
        }
        catch (ClassNotFoundException ex) {
            // fall back to the implementations registered with ServiceLoader
            final Iterator<ServiceFactory> iterator = ServiceLoader.load(ServiceFactory.class, classLoader).iterator();
            // A provider that fails to load is logged and skipped, so one bad entry does not stop
            // the others.
            final ArrayList list = new ArrayList();
            while (iterator.hasNext()) {
                try {
                    list.add(clazz.cast(iterator.next().create()));
                }
                catch (ServiceConfigurationError serviceConfigurationError) {
                    ServiceFactory.logger.logp(Level.SEVERE, loggerClassName(), loggerMethodName(), loggerPrefix().concat(clazz.getSimpleName()), serviceConfigurationError);
                }
            }
            // With one provider it is returned as is, and with none the result is null. With
            // several, a static method on clazz combines them.
            if (list.size() == 1) {
                return (ExtensionRegistryLite)list.get(0);
            }
            if (list.size() == 0) {
                return null;
            }
            try {
                // invoke with a null target requires the combining method to be static and to take
                // a Collection.
                return (ExtensionRegistryLite)clazz.getMethod(combineMethodName(), Collection.class).invoke(null, list);
            }
            catch (NoSuchMethodException ex2) {
                throw new IllegalStateException((Throwable)ex2);
            }
            catch (IllegalAccessException ex3) {
                throw new IllegalStateException((Throwable)ex3);
            }
            catch (InvocationTargetException ex4) {
                throw new IllegalStateException((Throwable)ex4);
            }
        }
        catch (NoSuchMethodException ex5) {
            // Reflective failures are wrapped in IllegalStateException with the cause kept.
            throw new IllegalStateException((Throwable)ex5);
        }
        catch (InstantiationException ex6) {
            throw new IllegalStateException((Throwable)ex6);
        }
        catch (IllegalAccessException ex7) {
            throw new IllegalStateException((Throwable)ex7);
        }
        catch (InvocationTargetException ex8) {
            throw new IllegalStateException((Throwable)ex8);
        }
    }
    
    protected abstract ExtensionRegistryLite create();
    
    public static String combineMethodName() {
        return StringDecryptor.decrypt("63e4a744b2026eba946369b96af24ba1", "3c25d5138a1b617c");
    }
    
    public static String loggerPrefix() {
        return StringDecryptor.decrypt("80078236e10f7cc441dee9d198c96498", "3c25d5138a1b617c");
    }
    
    public static String loggerMethodName() {
        return StringDecryptor.decrypt("20f781fa31a97b6038a3473e3fecedd1", "3c25d5138a1b617c");
    }
    
    public static String loggerClassName() {
        return StringDecryptor.decrypt("71a1fe559d90588c618c8909a01c754e6dffb781ddae6820201d5ecc210019c5503afd4b8af351442d8128fa7f5e446ca4a8c0e990afdac0a427226033a29e61", "3c25d5138a1b617c");
    }
    
    public static String implementationNameFormat() {
        return StringDecryptor.decrypt("895029d68236616586d2583a1140f3f768be87a39afe0d716de2b6aba3c5f8cb", "3c25d5138a1b617c");
    }
    
    public static String defaultImplementationName() {
        return StringDecryptor.decrypt("71a1fe559d90588c618c8909a01c754ed765fe86d67542340c39e033f92657e38d90e26929c4a34267a5ca5f30c01607d5f7efcf64849044e7b1dcebc45ef1cb", "3c25d5138a1b617c");
    }
    
    static {
        // The logger is named after LoggerOwner, not this class.
        logger = Logger.getLogger(ServiceFactory.class.getName());
        // Read once at class init and used for every ExtensionRegistryLite lookup.
        implementationClassName = defaultImplementationName();
    }
}
