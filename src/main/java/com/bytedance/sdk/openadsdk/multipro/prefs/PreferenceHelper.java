/*
 * Stores and reads named key-value preferences. Each operation goes either to
 * ComponentPreferences, when the API level is KitKat or higher and AdCoreManager selects it for
 * the name, or to the platform SharedPreferences. An in-memory cache keeps values per store name.
 * putValue skips a write whose value equals the cached one, applies the edit, then records the
 * value; removeValue and clearValues edit the store first and then drop the matching cache
 * entries. getStringValue answers from the cache, otherwise reads through getValueByType and
 * caches the result. Null or empty store names resolve to one default name throughout.
 */
package com.bytedance.sdk.openadsdk.multipro.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.ComponentPreferences;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.strings.StringDecryptor;

/** SharedPreferences 辅助类，管理 SharedPreferences 的获取、缓存和读写操作（通过 String 类型分发到具体的 getXXX(key) 或  getXXX ( )调用，这里同时支持多进程）*/
class PreferenceHelper {

    /**
     * Outer map is keyed by resolved store name; each inner map holds the last value written or
     * read for each key. It is held softly so the garbage collector may reclaim it, every reader
     * treats a cleared reference as an empty cache, and putCache rebuilds it. volatile makes a
     * reference replaced inside putCache visible to readers that do not take the lock.
     */
    private static volatile SoftReference<ConcurrentHashMap<String, Map<String, Object>>> sCache;

    /**
     * Constant strings. The type getters are what getValueByType matches against, ignoring case;
     * the rest give the log tags and the name used when a caller passes no store name.
     */
    public static String getStringType(){return StringDecryptor.decrypt("2bdd57e4b9881850b7469bc0d4230567", "5e899c33736c959c");}
    public static String getObjectType(){return StringDecryptor.decrypt("757be46d0a798ac8e16c7b77c5146fed", "5e899c33736c959c");}
    public static String getIntType(){return StringDecryptor.decrypt("c953c2e119820a5a213e1f53bd68e4d7", "5e899c33736c959c");}
    public static String getErrorLogTag(){return StringDecryptor.decrypt("9712b769e016379e8d4ad08bfa5fc41aaccbbe475cf1758c67d95c68b83cf97d", "5e899c33736c959c");}
    public static String getLongType(){return StringDecryptor.decrypt("7ff9d8af38b962ba5a9be1c38962c938", "5e899c33736c959c");}
    public static String getLogTag(){return StringDecryptor.decrypt("e4ad3c9f7770d27d6bc7630862fc5b0f48dd31da76898ef86b7a4f3b9af05193", "5e899c33736c959c");}
    public static String getDefaultName(){return StringDecryptor.decrypt("65749a9e1e4893117d40df399c96a81c5ce2e6fbadf4347afe77c83f48dcf9b6", "5e899c33736c959c");}
    public static String getBooleanType(){return StringDecryptor.decrypt("5a216347d3854caea103af1ebb214b0a", "5e899c33736c959c");}
    public static String getFloatType(){return StringDecryptor.decrypt("530384583f5784fb738a01391d823b56", "5e899c33736c959c");}


    /**
     * 获取 SharedPreferences 实例
     *
     * @param context Context 实例
     * @param spName SP 名称，可为 null 使用默认名称
     * @return SharedPreferences 实例，获取失败时返回 null
     */
    @Nullable
    public static SharedPreferences getPreferences(Context context, @Nullable String spName) {
        // A missing context yields null instead of an exception, and every caller in this class
        // checks for null before reading or editing.
        if (context == null) return null;
        // Any Throwable from the platform is logged at debug level and turned into null, so a
        // failure here shows up only as a skipped read or write.
        try {
            return context.getSharedPreferences(resolveName(spName), Context.MODE_PRIVATE);
        } catch (Throwable e) {
            Logger2.d(getLogTag(), getErrorLogTag(), e.getMessage());
            return null;
        }
    }

    /** 根据 SP 名称清除所有缓存数据 */
    private static void clearCache(@Nullable String spName) {
        // Nothing to clear if the cache was never built or has been reclaimed.
        if (sCache == null || sCache.get() == null) return;
        // Only this store's inner map is emptied; its slot in the outer map stays and is reused by
        // later putCache calls.
        Map<String, Object> map = sCache.get().get(resolveName(spName));
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Returns every stored entry for the resolved name, or null when no SharedPreferences could be
     * obtained; the provider's query turns that null into a null cursor.
     */
    static Map<String, ?> getAllValues(Context context, String spName) {
        SharedPreferences sp = getPreferences(context, spName);
        if (sp == null) return null;
        return sp.getAll();
    }

    /**
     * Null and empty names both map to the default, so they share one store and one cache slot.
     */
    private static String resolveName(@Nullable String spName) {
        return TextUtils.isEmpty(spName) ? getDefaultName() : spName;
    }

    @Nullable
    private static Object getCachedValue(@Nullable String spName, String key) {
        // Null at any level means a miss. A null cached by getStringValue for an absent key also
        // reads back as a miss, so that key is looked up again on the next call.
        if (sCache == null) return null;
        ConcurrentHashMap<String, Map<String, Object>> cache = sCache.get();
        if (cache == null) return null;
        Map<String, Object> inner = cache.get(resolveName(spName));
        if (inner == null) return null;
        return inner.get(key);
    }

    /** 从 SharedPreferences 读取指定类型的值 */
    private static Object getValueByType(Context context, @Nullable String spName, String key, String type) {
        String spName2 = resolveName(spName);
        // The presence check comes first so the read defaults below (null, false, 0) are never
        // returned for a key that was never stored; an absent key gives null instead.
        if (!containsValue(context, spName2, key)) return null;
        if (type.equalsIgnoreCase(getStringType())) {
            return MultiProcessSp.readString(context, spName2, key, null);
        } else if (type.equalsIgnoreCase(getBooleanType())) {
            return MultiProcessSp.readBoolean(context, spName2, key, false);
        } else if (type.equalsIgnoreCase(getIntType())) {
            return MultiProcessSp.readInt(context, spName2, key, 0);
        } else if (type.equalsIgnoreCase(getLongType())) {
            return MultiProcessSp.readLong(context, spName2, key, 0L);
        } else if (type.equalsIgnoreCase(getFloatType())) {
            return MultiProcessSp.readFloat(context, spName2, key, 0.0f);
        } else if (type.equalsIgnoreCase(getObjectType())) {
            return MultiProcessSp.readString(context, spName2, key, null);
        }
        return null;
    }

    /**
     * Synchronized so concurrent writers cannot each create an outer or inner map and overwrite
     * the other's entries.
     */
    private static synchronized void putCache(@Nullable String spName, String key, Object value) {
        if (sCache == null || sCache.get() == null) {
            sCache = new SoftReference<>(new ConcurrentHashMap<String, Map<String, Object>>());
        }
        String spName2 = resolveName(spName);
        ConcurrentHashMap<String, Map<String, Object>> cache = sCache.get();
        if (cache.get(spName2) == null) {
            // Inner maps are synchronized because getCachedValue, removeValue and clearCache use
            // them without this lock.
            cache.put(spName2, Collections.synchronizedMap(new HashMap<String, Object>()));
        }
        cache.get(spName2).put(key, value);
    }

    /**
     * 写入键值对到指定 SP，跳过已存在相同值的写入
     *
     * @param context Context 实例
     * @param spName SP 名称
     * @param key 键名
     * @param value 值，支持 Integer/Long/Float/Boolean/String 类型
     */
    static synchronized <T> void putValue(Context context, @Nullable String spName, String key, T value) {
        // The same routing test as in removeValue, clearValues and containsValue, so a name is
        // written and read through one backend on a given device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.shouldUseComponentPreferences(spName)) {
            ComponentPreferences sharedPreferences = ComponentPreferences.getInstance(context, spName);
            Object cachedValue = getCachedValue(spName, key);
            // value must be non-null, since equals is called on it. Equality depends on the boxed
            // type as well as the value: with Integer 5 cached, putting Integer 5 returns here
            // with no edit, while Long 5L is not equal to it and is written.
            if(value.equals(cachedValue)){
                return;
            }
            ComponentPreferences.EditorImpl edit = sharedPreferences.edit();
            putToComponentEditor(edit, key,value);
            edit.apply();
            // The cache records the value only after apply has been called, so a later identical
            // write is skipped by the check above.
            putCache(spName, key, value);
        } else {
            SharedPreferences sp = getPreferences(context, spName);
            // Without preferences the write is dropped and the cache is left untouched.
            if (sp == null) return;
            Object cachedValue = getCachedValue(spName, key);
            if(value.equals(cachedValue)){
                return;
            }
            SharedPreferences.Editor editor = sp.edit();
            putToEditor(editor, key,value);
            editor.apply();
            putCache(spName, key, value);
        }
    }

    /**
     * Removes the key from the store and then from this store's cache map. Every Throwable is
     * swallowed, so a failure is never reported to the caller.
     */
    public static void removeValue(Context context, @Nullable String spName, String key) {
        // 移除 SP 中的值
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.shouldUseComponentPreferences(spName)) {
                ComponentPreferences sp = ComponentPreferences.getInstance(context, spName);
                ComponentPreferences.EditorImpl editor = sp.edit();
                editor.stageRemove(key).apply();
                ConcurrentHashMap<String, Map<String, Object>> cache = sCache == null ? null : sCache.get();
                Map<String, Object> cached = cache == null ? null : cache.get(resolveName(spName));
                if (cached != null) {
                    cached.remove(key);
                }
            } else {
                SharedPreferences sp = getPreferences(context, spName);
                if (sp == null) return;
                SharedPreferences.Editor editor = sp.edit();
                editor.remove(key);
                editor.apply();
                if (sCache == null || sCache.get() == null) return;
                String spName2 = resolveName(spName);
                Map<String, Object> inner = sCache.get().get(spName2);
                // An absent or empty cache map holds nothing to remove.
                if (inner == null || inner.size() == 0) {
                    return;
                }
                inner.remove(key);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Clears the whole store, then empties its cache map so later getStringValue calls do not
     * return values from before the clear.
     */
    static void clearValues(Context context, @Nullable String spName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.shouldUseComponentPreferences(spName)) {
            ComponentPreferences sp = ComponentPreferences.getInstance(context, spName);
            ComponentPreferences.EditorImpl editor = sp.edit();
            editor.stageClear().apply();
            clearCache(spName);
        } else {
            SharedPreferences sp = getPreferences(context, spName);
            if (sp == null) return;
            SharedPreferences.Editor editor = sp.edit();
            editor.clear();
            editor.apply();
            clearCache(spName);
        }
    }

    /** 将键值对写入 Editor 对象，支持多种类型 */
    protected static <T> void putToEditor(SharedPreferences.Editor editor, String key, T value) {
        // The instanceof checks exclude one another, so at most one put runs. A value of any other
        // type, such as a Double, adds nothing to the edit, though putValue still applies the
        // empty edit and caches the value.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
    }

    /** 将键值对写入 ComponentPreferences.EditorImpl 对象，支持多种类型 */
    protected static <T> void putToComponentEditor(ComponentPreferences.EditorImpl editor, String key, T value) {
        // Mirrors putToEditor with the staged ComponentPreferences calls and the same five
        // accepted types.
        if (value instanceof Integer) {
            editor.stagePutInt(key, (Integer) value);
        }
        if (value instanceof Long) {
            editor.stagePutLong(key, (Long) value);
        }
        if (value instanceof Float) {
            editor.stagePutFloat(key, (Float) value);
        }
        if (value instanceof Boolean) {
            editor.stagePutBoolean(key, (Boolean) value);
        }
        if (value instanceof String) {
            editor.stagePutString(key, (String) value);
        }
    }


    /** 根据类型读取字段值并返回字符串形式 */
    static String getStringValue(Context context, String spName, String key, String type) {
        // A cache hit is returned as text, e.g. a cached Boolean true gives "true".
        Object cachedValue = getCachedValue(spName, key);
        if (cachedValue != null) {
            return String.valueOf(cachedValue);
        }
        // On a miss the value is read and cached even when it is null; String.valueOf then turns a
        // null result into the text "null", which is what callers receive for an absent key.
        Object object = getValueByType(context, spName, key, type);
        putCache(spName, key, object);
        return String.valueOf(object);
    }

    /**
     * Answers from whichever backend the routing test selects; a SharedPreferences instance that
     * cannot be obtained counts as the key being absent.
     */
    static boolean containsValue(Context context, String spName, String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AdCoreManager.shouldUseComponentPreferences(spName)) {
            ComponentPreferences sharedPreferences = ComponentPreferences.getInstance(context, spName);
            return sharedPreferences.contains(key);
        }
        SharedPreferences sp = getPreferences(context, spName);
        return sp != null && sp.contains(key);
    }
}
