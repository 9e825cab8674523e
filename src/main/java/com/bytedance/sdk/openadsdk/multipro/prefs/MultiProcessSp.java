/*
 * Stores and reads typed key-value preferences (boolean, string, int, long, float) grouped by a
 * preference-file name, and chooses on each call between this process and a remote provider. Each
 * public accessor first checks that the SDK context exists. When multi-process mode is on, it
 * builds a Uri from a common prefix, a type segment, a suffix, the key and an optional file-name
 * segment, then calls the RemoteProvider: update with one ContentValues column to write, getType
 * to read, delete to remove. Otherwise it uses PreferenceHelper or the protected read helpers. All
 * exceptions are swallowed, so callers get defValue or a silent no-op.
 */
package com.bytedance.sdk.openadsdk.multipro.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.component.ComponentPreferences;
import com.bytedance.sdk.component.remote.RemoteProvider;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessConstants;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.multipro.db.MultiProcessDb;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 多进程 SP：未开启多进程时直接读写本地 SP，否则通过远程 Provider 跨进程读写
 */
public class MultiProcessSp {

    /**
     * Joins the constant prefix, the separator, the suffix and a second separator, so callers can
     * append a type segment directly. With separator S and suffix X the result is uriPrefix + S +
     * X + S. The separator getter is called once and its result is used in both places.
     */
    private static String buildUriPrefix() {
        String prefix = MultiProcessConstants.uriPrefix;
        String separator = getUriSeparator();
        return prefix
                + separator
                + getUriSuffix()
                + separator;
    }

    /**
     * Synchronized on the class, as every put method is, so writes from threads of this process
     * run one at a time. The get, remove and clear methods are not synchronized.
     */
    public static synchronized void putBoolean(String spName, String key, Boolean value) {
        // Without an SDK context the write is dropped; isContextReady has already logged why.
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                // A null client means the context vanished or the lookup threw. The write then
                // does nothing and does not fall back to local preferences.
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    // The Uri names the operation, key and file; the value travels separately in
                    // ContentValues. getStringKeySeparator passes the same ciphertext as the type
                    // suffixes that the other writers use at this position.
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getBooleanWriteSegment()
                                    + getStringKeySeparator()
                                    + key
                                    + buildKeySegment(spName)
                    );

                    ContentValues values = new ContentValues();
                    values.put(getBooleanValueColumn(), value);
                    dbService.update(uri, values, null, null);
                }
            } else {
                // Local path: the Boolean object is handed to PreferenceHelper unchanged,
                // including null.
                PreferenceHelper.putValue(getContext(), spName, key, value);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", and in either case the Uri ends at the key. For a
     * name such as "cfg" the segment is getKeyPrefix() followed by "cfg".
     */
    private static String buildKeySegment(String spName) {
        return TextUtils.isEmpty(spName) ? "" : getKeyPrefix() + spName;
    }

    /**
     * Decrypts again on every call; the result is not cached.
     */
    public static String getKeyPrefix() {
        return decrypt("7cbbee0744380cf6c6522a0fdad3726b");
    }

    /**
     * Same flow and failure handling as putBoolean. getStringValueSuffix sits between the write
     * segment and the key.
     */
    public static synchronized void putString(String spName, String key, String value) {
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getStringWriteSegment()
                                    + getStringValueSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );
                    ContentValues values = new ContentValues();
                    values.put(getStringValueColumn(), value);
                    dbService.update(uri, values, null, null);
                }
            } else {
                PreferenceHelper.putValue(getContext(), spName, key, (Object) value);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads through the provider's getType and uses the returned string directly as the stored
     * value.
     */
    public static String getString(String spName, String key, String defValue) {
        if (!isContextReady()) return defValue;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                // If no client is available, control falls through to the final return defValue.
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getStringReadSegment()
                                    + getStringReadSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );
                    String value = dbService.getType(uri);
                    // A null reply and a reply equal to the empty marker both yield defValue. A
                    // stored string equal to the marker therefore reads back the same as a missing
                    // key.
                    return (value != null && !value.equals(getStringEmptyMarker())) ? value : defValue;
                }
            } else {
                return readString(getContext(), spName, key, defValue);
            }
        } catch (Throwable unused) {
        }
        // Reached when the client is null or any step threw.
        return defValue;
    }

    /**
     * Same flow as putBoolean, with the int segment and suffix and an Integer column value.
     */
    public static synchronized void putInteger(String spName, String key, Integer value) {
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getIntWriteSegment()
                                    + getIntegerWriteSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );

                    ContentValues values = new ContentValues();
                    values.put(getIntegerValueColumn(), value);
                    dbService.update(uri, values, null, null);
                }
            } else {
                PreferenceHelper.putValue(getContext(), spName, key, value);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Same flow as putBoolean, with the long segment and suffix; a null Long is passed through
     * unchanged.
     */
    public static synchronized void putLong(String spName, String key, Long value) {
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getLongWriteSegment()
                                    + getLongWriteSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );

                    ContentValues values = new ContentValues();
                    values.put(getLongValueColumn(), value);
                    dbService.update(uri, values, null, null);
                }
            } else {
                PreferenceHelper.putValue(getContext(), spName, key, value);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Same flow as the other writers. Here getFloatReadSuffix fills the type-segment position and
     * getFloatWriteSuffix comes before the key.
     */
    public static synchronized void putFloat(String spName, String key, Float value) {
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getFloatReadSuffix()
                                    + getFloatWriteSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );

                    ContentValues values = new ContentValues();
                    values.put(getFloatValueColumn(), value);
                    dbService.update(uri, values, null, null);
                }
            } else {
                PreferenceHelper.putValue(getContext(), spName, key, value);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Local read. On API 19 and later, when AdCoreManager selects component preferences for this
     * name, the value comes from ComponentPreferences. Otherwise it comes from the
     * SharedPreferences that PreferenceHelper returns, or defValue if that lookup gives null.
     */
    protected static String readString(Context context, String spName, String key, String defValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.useComponentPreferences(spName)) {
            return ComponentPreferences.getInstance(context, spName).getString(key, defValue);
        }

        SharedPreferences prefs = PreferenceHelper.getPreferences(context, spName);
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    /**
     * Multi-process reads parse the reply with Integer.parseInt. A reply of "42" gives 42, while
     * "abc" throws NumberFormatException, which the catch turns into defValue.
     */
    public static int getInt(String spName, String key, int defValue) {
        if (!isContextReady()) return defValue;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getIntReadSegment()
                                    + getIntReadSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );
                    String value = dbService.getType(uri);
                    return (value != null && !value.equals(getIntEmptyMarker())) ? Integer.parseInt(value) : defValue;
                }
            } else {
                return readInt(getContext(), spName, key, defValue);
            }
        } catch (Throwable unused) {
        }
        return defValue;
    }

    /**
     * The context is fetched from SdkContext at each use rather than stored. Callers have checked
     * it with isContextReady just before.
     */
    private static Context getContext() {
        return SdkContext.getContext();
    }

    /**
     * Same choice of store as readString, using getInt.
     */
    protected static int readInt(Context context, String spName, String key, int defValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.useComponentPreferences(spName)) {
            return ComponentPreferences.getInstance(context, spName).getInt(key, defValue);
        }

        SharedPreferences prefs = PreferenceHelper.getPreferences(context, spName);
        return prefs == null ? defValue : prefs.getInt(key, defValue);
    }

    /**
     * Same choice of store as readString, using getFloat.
     */
    protected static float readFloat(
            Context context, String spName, String key, float defValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.useComponentPreferences(spName)) {
            return ComponentPreferences.getInstance(context, spName).getFloat(key, defValue);
        }

        SharedPreferences prefs = PreferenceHelper.getPreferences(context, spName);
        return prefs == null ? defValue : prefs.getFloat(key, defValue);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case. A reply of "yes" or "1"
     * therefore returns false, not defValue.
     */
    public static boolean getBoolean(String spName, String key, boolean defValue) {
        if (!isContextReady()) return defValue;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getBooleanReadSegment()
                                    + getBooleanReadSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );
                    String value = dbService.getType(uri);
                    return (value != null && !value.equals(getBooleanEmptyMarker()))
                            ? Boolean.parseBoolean(value) : defValue;
                }
            } else {
                return readBoolean(getContext(), spName, key, defValue);
            }
        } catch (Throwable unused) {
        }
        return defValue;
    }

    /**
     * Same choice of store as readString, using getBoolean.
     */
    protected static boolean readBoolean(
            Context context, String spName, String key, boolean defValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.useComponentPreferences(spName)) {
            return ComponentPreferences.getInstance(context, spName).getBoolean(key, defValue);
        }

        SharedPreferences prefs = PreferenceHelper.getPreferences(context, spName);
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    /**
     * Long.parseLong throws on a malformed reply or one outside the long range, and the catch then
     * returns defValue.
     */
    public static long getLong(String spName, String key, long defValue) {
        if (!isContextReady()) return defValue;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getLongReadSegment()
                                    + getLongReadSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );
                    String value = dbService.getType(uri);
                    return (value != null && !value.equals(getLongEmptyMarker())) ? Long.parseLong(value) : defValue;
                }
            } else {
                return readLong(getContext(), spName, key, defValue);
            }
        } catch (Throwable unused) {
        }
        return defValue;
    }

    /**
     * Same choice of store as readString, using getLong.
     */
    protected static long readLong(Context context, String spName, String key, long defValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.useComponentPreferences(spName)) {
            return ComponentPreferences.getInstance(context, spName).getLong(key, defValue);
        }

        SharedPreferences prefs = PreferenceHelper.getPreferences(context, spName);
        return prefs == null ? defValue : prefs.getLong(key, defValue);
    }

    /**
     * Removes one key. The remote request goes through delete with no selection or arguments, and
     * everything the provider needs is in the Uri.
     */
    public static void removeValue(String spName, String key) {
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getRemoveSegment()
                                    + getRemoveSuffix()
                                    + key
                                    + buildKeySegment(spName)
                    );
                    dbService.delete(uri, null, null);
                }
            } else {
                PreferenceHelper.removeValue(getContext(), spName, key);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Clears a whole preference file. The Uri holds no key, only the clear segment and the
     * file-name segment. With an empty name that segment is empty, so the provider receives just
     * the prefix and the clear segment.
     */
    public static void clearByName(String spName) {
        if (!isContextReady()) return;
        try {
            if (MultiProcessHelper.isMultiProcessEnabled()) {
                RemoteProvider dbService = getRemoteClient();
                if (dbService != null) {
                    Uri uri = Uri.parse(
                            buildUriPrefix()
                                    + getClearSegment()
                                    + buildKeySegment(spName)
                    );
                    dbService.delete(uri, null, null);
                }
            } else {
                PreferenceHelper.clearValues(getContext(), spName);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Checks the context again before asking MultiProcessDb for the provider. Any exception
     * becomes null, which every caller treats as "skip the remote call".
     */
    private static RemoteProvider getRemoteClient() {
        try {
            if (isContextReady()) {
                return MultiProcessDb.getDbService(SdkContext.getContext());
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * Gate called at the start of every public accessor. It logs a debug message on each call made
     * while the context is null, so repeated early calls log repeatedly.
     */
    public static boolean isContextReady() {
        if (SdkContext.getContext() == null) {
            Logger2.d(getNotInitializedMessage());
            return false;
        }
        return true;
    }

    // URI segments, column names and markers used with the remote provider
    public static String getUriSeparator() {
        // Decrypts a fixed ciphertext on each call. The type suffixes and getStringKeySeparator
        // pass this same ciphertext.
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getUriSuffix() {
        // Becomes the second component of every Uri, between two separators.
        return decrypt("e8fc785f2bdbbc69170f3a27380747ed");
    }

    public static String getStringReadSegment() {
        // Reads and writes of strings share this ciphertext, so a read and a write of the same key
        // build their Uris from the same inputs.
        return decrypt("36f6bf457a727cde117a487f9086283c");
    }

    public static String getStringWriteSegment() {
        return decrypt("36f6bf457a727cde117a487f9086283c");
    }

    public static String getIntReadSegment() {
        // Shared by int reads and writes in the same way as the string segment.
        return decrypt("e5a75412163d0276a14f587bf380064e");
    }

    public static String getIntWriteSegment() {
        return decrypt("e5a75412163d0276a14f587bf380064e");
    }

    public static String getFloatReadSuffix() {
        // Used by putFloat in the position where the other writers use a type segment.
        return decrypt("fd2d1a591f8f8b6fdc1bcac6d019bd3a");
    }

    public static String getFloatWriteSuffix() {
        // Same ciphertext as getUriSeparator; putFloat appends it just before the key.
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getLongReadSegment() {
        // Shared by long reads and writes, and also by getRemoveSegment.
        return decrypt("92d2f001c6c4fe66f2c2c5bb17ac999a");
    }

    public static String getLongWriteSegment() {
        return decrypt("92d2f001c6c4fe66f2c2c5bb17ac999a");
    }

    public static String getBooleanReadSegment() {
        // Shared by boolean reads and writes.
        return decrypt("1ffc21398589ce16b877a3771469189b");
    }

    public static String getBooleanWriteSegment() {
        return decrypt("1ffc21398589ce16b877a3771469189b");
    }

    public static String getClearSegment() {
        // Only clearByName uses it, and no key follows it in the Uri.
        return decrypt("2eb7e5583bdf4a90d4957f7b33c2add1");
    }

    public static String getRemoveSegment() {
        // Passes the long segment's ciphertext, so a removal Uri is built from the same inputs as
        // a long read. Only the delete call tells the two apart.
        return decrypt("92d2f001c6c4fe66f2c2c5bb17ac999a");
    }

    public static String getStringReadSuffix() {
        // Each of the suffix getters from here down passes the separator's ciphertext.
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getStringValueSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getIntReadSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getIntegerWriteSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getLongReadSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getLongWriteSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getBooleanReadSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getRemoveSuffix() {
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getStringValueColumn() {
        // All five value-column getters pass one ciphertext, so every writer stores its value
        // under the same ContentValues column name.
        return decrypt("22fbe8f5e46b2ad0eeb45e5432aa83a9");
    }

    public static String getIntegerValueColumn() {
        return decrypt("22fbe8f5e46b2ad0eeb45e5432aa83a9");
    }

    public static String getFloatValueColumn() {
        return decrypt("22fbe8f5e46b2ad0eeb45e5432aa83a9");
    }

    public static String getLongValueColumn() {
        return decrypt("22fbe8f5e46b2ad0eeb45e5432aa83a9");
    }

    public static String getBooleanValueColumn() {
        return decrypt("22fbe8f5e46b2ad0eeb45e5432aa83a9");
    }

    public static String getStringEmptyMarker() {
        // All four empty-marker getters pass one ciphertext, and it is compared against getType
        // replies to detect absent keys.
        return decrypt("a5543ff9aa9ec0776af44c45fd369832");
    }

    public static String getIntEmptyMarker() {
        return decrypt("a5543ff9aa9ec0776af44c45fd369832");
    }

    public static String getLongEmptyMarker() {
        return decrypt("a5543ff9aa9ec0776af44c45fd369832");
    }

    public static String getBooleanEmptyMarker() {
        return decrypt("a5543ff9aa9ec0776af44c45fd369832");
    }

    public static String getStringKeySeparator() {
        // Used only by putBoolean, between the boolean segment and the key.
        return decrypt("ad120f98767cce0926e037acec44cfc7");
    }

    public static String getNotInitializedMessage() {
        // The debug text that isContextReady logs when the SDK context is missing.
        return decrypt("45aa7c44a5dae5729dd88e59edf8be11968104674ea0c8898ca9b9c1016cf93809f3a710cb2d5a4588af099cd0c8c5b8f92750b63ce2088a9e3b1b7651c9e687dc68b897b7ca9a521281353b1b6e2f62");
    }

    private static String decrypt(String encrypted) {
        // Every getter in this class goes through this method with one fixed key. Nothing is
        // cached, so building a single Uri runs several decryptions.
        return StringDecryptor.decrypt(encrypted, "a703443ea945b751");
    }
}
