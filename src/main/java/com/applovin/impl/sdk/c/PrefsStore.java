/*
 * Stores, reads and removes typed values in Android SharedPreferences, either in a per-instance
 * file or in one process-wide file opened from a Context. Every write goes through the generic
 * a(String, T, SharedPreferences, Editor), which chooses the editor call from the value's runtime
 * type. Every read goes through the generic five-argument a, which chooses the getter from a
 * requested Class. Edits this class creates itself are finished by the private a(Editor), whose
 * choice of commit or apply depends on the static sdk field a, set by the constructor. The static
 * fields are shared by all instances, so the last qualifying constructor decides how later writes
 * are saved.
 */
package com.applovin.impl.sdk.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.w;
import com.applovin.impl.sdk.y;

import java.util.Set;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * An internal utility class to store values to shared preferences.
 */
public final class PrefsStore {

    /**
     * Per-instance preferences file, named by a fixed prefix plus sdk.ax(), used by the overloads
     * that take no SharedPreferences.
     */
    private final SharedPreferences c;
    /**
     * Set only when sdk.e() is false; while it stays null, a(Editor) always uses apply().
     */
    private static o a;
    /**
     * Process-wide preferences, opened on first use by a(Context) and reused afterwards.
     */
    private static SharedPreferences b;

    public PrefsStore(o sdk) {
        // The file name is the fixed prefix followed by sdk.ax(), so instances with different ax()
        // values write to separate files.
        String name = nﹳיˎˉﹶˋU() + sdk.ax();
        this.c = o.au().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A later construction overwrites the field for every instance, because it is static.
        if (!sdk.e()) {
            a = sdk;
        }
    }

    @Nullable
    public <T> T b(PrefsKey<T> key, @Nullable T defaultValue) {
        // Reads from the instance file c; see the five-argument a for type handling.
        return b(key, defaultValue, c);
    }

    @Nullable
    public <T> T b(PrefsKey<T> key, @Nullable T defaultValue, SharedPreferences preferences) {
        // key.a() gives the preference name and key.b() the Class that picks the getter;
        // defaultValue is returned when the name is absent or the read fails.
        return a(key.a(), defaultValue, key.b(), preferences);
    }

    @Nullable
    public static <T> T b(PrefsKey<T> key, @Nullable T defaultValue, Context context) {
        // Static variant that reads the shared file, opening it from context on first use.
        return a(key.a(), defaultValue, key.b(), a(context));
    }

    public <T> void a(PrefsKey<T> key, @Nullable T value) {
        a(key, value, c);
    }

    public <T> void a(PrefsKey<T> key, @Nullable T value, SharedPreferences preferences) {
        // Writes through a fresh editor on preferences, which a(Editor) then saves.
        a(key.a(), value, preferences);
    }

    public <T> void a(String name, @Nullable T value, SharedPreferences.Editor editor) {
        // The caller's editor is only filled in; it is never applied here, so the caller must
        // commit or apply it.
        a(name, value, null, editor);
    }

    public static <T> void a(PrefsKey<T> key, @Nullable T value, Context context) {
        // Writes to the shared file and saves at once, since no editor is passed.
        a(key.a(), value, a(context), null);
    }

    private static SharedPreferences a(Context context) {
        // After the first call the file is cached, so the context passed on later calls is not
        // used.
        if (b == null) {
            b = context.getSharedPreferences(hᵎʽﹶⁱיٴx(), Context.MODE_PRIVATE);
        }
        return b;
    }

    public <T> void a(String name, @Nullable T value, SharedPreferences preferences) {
        a(name, value, preferences, null);
    }

    /**
     * Exactly one of preferences or editor is needed: with an editor, preferences is not touched.
     */
    public static <T> void a(String name, @Nullable T value, SharedPreferences preferences, SharedPreferences.Editor editor) {
        boolean isEditorSupplied = editor != null;
        if (!isEditorSupplied) {
            editor = preferences.edit();
        }
        boolean performedAction = true;
        // A null value removes the name instead of storing anything.
        if (value != null) {
            if (value instanceof Boolean) {
                editor.putBoolean(name, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(name, (Float) value);
            } else if (value instanceof Integer) {
                editor.putInt(name, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(name, (Long) value);
            } else if (value instanceof Double) {
                // Doubles are stored as their raw long bits
                double doubleValue = (Double) value;
                // Reads of Double go through longBitsToDouble, so the value round-trips bit for
                // bit; 1.0 is stored as the long 0x3FF0000000000000.
                editor.putLong(name, Double.doubleToRawLongBits(doubleValue));
            } else if (value instanceof String) {
                editor.putString(name, (String) value);
            } else if (value instanceof Set) {
                // The cast is unchecked, so a Set holding non-String elements is passed on as is.
                editor.putStringSet(name, (Set<String>) value);
            } else {
                // Any other type, e.g. a Short, is not stored, the own editor is not saved, and
                // the value is passed to y.j.
                performedAction = false;
                y.j(fʻʻᵔʻᵎˆj(), QﹳᴵˈـﹶʻY() + value);
            }
        } else {
            editor.remove(name);
        }
        // A caller-supplied editor is left for the caller to apply
        if (performedAction && !isEditorSupplied) {
            a(editor);
        }
    }

    @Nullable
    public static <T> T a(String name, @Nullable T checkType, Class resultType, SharedPreferences preferences) {
        return a(name, checkType, resultType, preferences, true);
    }

    @Nullable
    public static <T> T a(String name, @Nullable T checkType, Class resultType, SharedPreferences preferences,
                          boolean defaultSet) {
        // Reading preferences may touch the disk
        final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            Object value;
            // A missing name returns the default directly, even when resultType is not handled
            // below.
            if (!preferences.contains(name)) {
                return checkType;
            } else if (Boolean.class.equals(resultType)) {
                value = checkType != null
                        ? preferences.getBoolean(name, (Boolean) checkType)
                        : preferences.getBoolean(name, false);
            } else if (Float.class.equals(resultType)) {
                value = checkType != null
                        ? preferences.getFloat(name, (Float) checkType)
                        : preferences.getFloat(name, 0);
            } else if (Integer.class.equals(resultType)) {
                // An Integer read accepts a Long default by narrowing it: a default of 5L becomes
                // getInt(name, 5).
                value = checkType != null
                        ? preferences.getInt(name, (Long.class.equals(checkType.getClass()) ? ((Long) checkType).intValue() : ((Integer) checkType).intValue()))
                        : preferences.getInt(name, 0);
            } else if (Long.class.equals(resultType)) {
                // A Long read accepts an Integer default by widening it; any other default type
                // throws ClassCastException, which the catch turns into returning checkType.
                value = checkType != null
                        ? preferences.getLong(name, (Integer.class.equals(checkType.getClass()) ? ((Integer) checkType).longValue() : ((Long) checkType).longValue()))
                        : preferences.getLong(name, 0);
            } else if (Double.class.equals(resultType)) {
                value = checkType != null
                        ? Double.longBitsToDouble(preferences.getLong(name, Double.doubleToRawLongBits(((Double) checkType))))
                        : Double.longBitsToDouble(preferences.getLong(name, 0));
            } else if (String.class.equals(resultType)) {
                value = preferences.getString(name, (String) checkType);
            } else if (Set.class.isAssignableFrom(resultType)) {
                value = preferences.getStringSet(name, (Set<String>) checkType);
            } else {
                // Unhandled result types yield the default without reading the stored value.
                value = checkType;
            }

            // A null result, such as getString returning a null default, falls back to checkType;
            // if resultType.cast fails, the catch returns checkType.
            return value != null
                    ? (T) resultType.cast(value)
                    : checkType;
        } catch (Throwable th) {
            // A value stored under another type makes the getter throw ClassCastException; it is
            // reported through y.c only when defaultSet is true, and the default is returned
            // either way.
            if (defaultSet) {
                y.c(Eˆˊיˈʼᐧd(), UˊˏﹳʾʽˏJ() + name, th);
            }
            return checkType;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public <T> void a(PrefsKey<T> key) {
        // Removes a single name from the instance file only.
        SharedPreferences.Editor editor = c.edit();
        editor.remove(key.a());
        a(editor);
    }

    public void a(SharedPreferences preferences) {
        // Removes every entry of the given file, not just those written by this class.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        a(editor);
    }

    private static void a(final SharedPreferences.Editor editor) {
        try {
            // Without a stored sdk, or when a.a(b_2.gl) is false, the edit is saved with apply().
            if (a != null && a.a(b_2.gl)) {
                if (w.b()) {
                    if (a.G() != null) {
                        // When w.b() holds and a.G() exists, commit() runs inside a RunnableTask
                        // submitted to a.G() with r.b_2.c, so the edit is saved when that task
                        // runs.
                        RunnableTask runnable = new RunnableTask(
                                a,
                                WٴᴵʽˆٴᵎP(),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        editor.commit();
                                    }
                                }
                        );
                        a.G().a(runnable, r.b_2.c);
                    } else {
                        editor.apply();
                    }
                } else {
                    // When w.b() is false, commit() blocks the calling thread until the write
                    // finishes.
                    editor.commit();
                }
            } else {
                editor.apply();
            }
        } catch (Throwable th) {
            // Failures while saving are passed to y.c and not rethrown.
            y.c(Nᵎٴˋʻˈـp(), Bˈʿʽʿᴵʿw(), th);
        }
    }

    public static String Bˈʿʽʿᴵʿw() {
        return StringDecryptor.decrypt("d3a288151f20baf21b53a4efea65af95dabf5b963345566973f8699ca814141b", "9b87c45662b5a368");
    }

    public static String Eˆˊיˈʼᐧd() {
        return StringDecryptor.decrypt("f9cca574cf96c4a490eee21ef1267939687601ce79e2ec6a8b78839fddaddba9", "9b87c45662b5a368");
    }

    public static String Nᵎٴˋʻˈـp() {
        return StringDecryptor.decrypt("f9cca574cf96c4a490eee21ef1267939687601ce79e2ec6a8b78839fddaddba9", "9b87c45662b5a368");
    }

    public static String QﹳᴵˈـﹶʻY() {
        return StringDecryptor.decrypt("af79b70162d3ecb54fd39a0d3aca9de7bb79cc2a963e4e39d5c14c479c2c51552329a867c3049e382ca274e18a9f2880", "9b87c45662b5a368");
    }

    public static String UˊˏﹳʾʽˏJ() {
        return StringDecryptor.decrypt("24566f514fcf3a278ef698f70d4863a4d85cb8690bc35138a6d839a87129e6cf", "9b87c45662b5a368");
    }

    public static String WٴᴵʽˆٴᵎP() {
        return StringDecryptor.decrypt("8c844251fdfdc92caf29e56ea40cc5d52b65ca53bb8c82232a67bc49797b3adf", "9b87c45662b5a368");
    }

    public static String fʻʻᵔʻᵎˆj() {
        return StringDecryptor.decrypt("f9cca574cf96c4a490eee21ef1267939687601ce79e2ec6a8b78839fddaddba9", "9b87c45662b5a368");
    }

    public static String hᵎʽﹶⁱיٴx() {
        return StringDecryptor.decrypt("a81853cedd11b11dde80f11979ffa0b33a91dd53b2d1ce7986c7afc59a29364a", "9b87c45662b5a368");
    }

    public static String nﹳיˎˉﹶˋU() {
        return StringDecryptor.decrypt("a81853cedd11b11dde80f11979ffa0b3d42907be0fbdf525ab3871bc0d73838a", "9b87c45662b5a368");
    }
}
