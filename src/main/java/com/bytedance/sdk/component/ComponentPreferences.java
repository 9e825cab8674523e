package com.bytedance.sdk.component;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/** Named key-value files of the SDK components, one instance per name; edits are staged, then applied. */
public class ComponentPreferences {

    private static final ConcurrentHashMap<String, ComponentPreferences> INSTANCES = new ConcurrentHashMap<>();
    private final SharedPreferences prefs;

    private ComponentPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ComponentPreferences getInstance(Context context, String name) {
        ComponentPreferences p = INSTANCES.get(name);
        if (p == null) {
            p = new ComponentPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE));
            ComponentPreferences old = INSTANCES.putIfAbsent(name, p);
            if (old != null) {
                p = old;
            }
        }
        return p;
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public EditorImpl edit() {
        return new EditorImpl(prefs.edit());
    }

    public static class EditorImpl {
        private final SharedPreferences.Editor editor;

        EditorImpl(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public EditorImpl stagePutString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public EditorImpl stagePutInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public EditorImpl stagePutLong(String key, long value) {
            editor.putLong(key, value);
            return this;
        }

        public EditorImpl stagePutFloat(String key, float value) {
            editor.putFloat(key, value);
            return this;
        }

        public EditorImpl stagePutBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public EditorImpl stageRemove(String key) {
            editor.remove(key);
            return this;
        }

        public EditorImpl stageClear() {
            editor.clear();
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
