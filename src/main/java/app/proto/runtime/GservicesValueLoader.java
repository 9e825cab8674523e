/*
 * Looks up string settings by key through a settings content provider, returning null whenever it
 * cannot. One shared instance is created under the class lock. If the permission named by
 * getReadPermission is granted, the instance keeps the context and registers a content observer on
 * SettingsProviderReader.CONTENT_URI; otherwise it holds no context and every lookup returns null.
 * resetInstance unregisters that observer and clears the instance, so the next getInstance checks
 * the permission again.
 */
package app.proto.runtime;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import obfuscation.runtime.strings.StringDecryptor;

final class GservicesValueLoader implements StringLookup {
    private final Context context;
    private final ContentObserver contentObserver;

    /**
     * Both accessors lock this class: getInstance explicitly and resetInstance as a static
     * synchronized method.
     */
    @GuardedBy("GservicesLoader.class")
    private static GservicesValueLoader instance;

    private GservicesValueLoader(Context context) {
        this.context = context;
        // The observer gets this loader and null; passing true also reports changes under
        // descendant URIs.
        ContentObserver contentObserver = new GservicesObserver(this, null);
        this.contentObserver = contentObserver;
        context.getContentResolver()
                .registerContentObserver(SettingsProviderReader.CONTENT_URI, true, contentObserver);
    }

    /**
     * Used when the permission is denied: both fields stay null, so getValue returns null and
     * resetInstance has nothing to unregister.
     */
    private GservicesValueLoader() {
        this.context = null;
        this.contentObserver = null;
    }

    static GservicesValueLoader getInstance(Context context) {
        GservicesValueLoader gservicesValueLoader;
        synchronized (GservicesValueLoader.class) {
            if (instance == null) {
                // The permission is checked only when the instance is created, and later calls
                // reuse that result.
                instance =
                        PermissionChecker.checkSelfPermission(context, getReadPermission()) == PermissionChecker.PERMISSION_GRANTED
                                ? new GservicesValueLoader(context)
                                : new GservicesValueLoader();
            }
            // Read inside the lock so the returned object is the one just checked or created.
            gservicesValueLoader = instance;
        }
        return gservicesValueLoader;
    }

    static synchronized void resetInstance() {
        Context context;
        GservicesValueLoader gservicesValueLoader = instance;
        // A loader built without the permission is skipped, since its context and observer are
        // null.
        if (gservicesValueLoader != null
                && (context = gservicesValueLoader.context) != null
                && gservicesValueLoader.contentObserver != null) {
            context.getContentResolver().unregisterContentObserver(instance.contentObserver);
        }
        instance = null;
    }

    @Override
    public final String getValue(String str) {
        Context context = this.context;
        // Nothing is read without a context or while DirectBootUtils reports the user as locked.
        if (context == null || DirectBootUtils.isUserLocked(context)) {
            return null;
        }
        try {
            // The provider query runs through BinderCalls.runWithoutCallingIdentity, with null
            // passed as the third argument.
            return (String)
                    BinderCalls.runWithoutCallingIdentity(
                            () ->
                                    SettingsProviderReader.getStringValue(
                                            this.context.getContentResolver(), str, null));
        } catch (IllegalStateException | NullPointerException | SecurityException e) {
            // String.valueOf turns a null key into the text null, so concat does not throw.
            String keyText = String.valueOf(str);
            Log.e(getLogTag(), getErrorPrefix().concat(keyText), e);
            // Only these three exception types are logged and reported as a missing value; any
            // other exception propagates to the caller.
            return null;
        }
    }

    public static String getReadPermission() {
        return StringDecryptor.decrypt(
                "c59e04a23f7af8ec45140d676cb1b5ef4ca751f37f8f7e80149cb6ac16a00d2f7f4ccda35f20c56a3b29a839efbea38955f6c0035d6137bee7d6107f80bf08c4",
                "2e2c6249dbeb3a9b");
    }

    public static String getErrorPrefix() {
        return StringDecryptor.decrypt(
                "86bfd682b81d61b09b1e506254d0802ba82427053aba0a0e6606c1143dc8ab7a",
                "2e2c6249dbeb3a9b");
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt("6b12fb1c8701a4a100d5c6ea292f8058", "2e2c6249dbeb3a9b");
    }
}
