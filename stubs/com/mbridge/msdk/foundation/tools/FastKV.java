package com.mbridge.msdk.foundation.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the SDK's embedded key-value store (FastKV). Keeps the values in a properties
 * file named by the builder inside its directory, written through on each change.
 */
public final class FastKV {
    private final File file;
    private final Properties values = new Properties();

    private FastKV(File file) throws IOException {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            }
        }
    }

    public static final class Builder {
        private final String dir;
        private final String name;

        public Builder(String dir, String name) {
            this.dir = dir;
            this.name = name;
        }

        public FastKV build() throws IOException {
            if (dir == null || name == null) {
                throw new IOException("no store path");
            }
            File d = new File(dir);
            if (!d.exists() && !d.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return new FastKV(new File(d, name + ".kv"));
        }
    }

    public synchronized String getString(String key, String def) {
        return values.getProperty(key, def);
    }

    public synchronized void putString(String key, String value) {
        values.setProperty(key, value == null ? "" : value);
        save();
    }

    public synchronized int getInt(String key, int def) {
        String v = values.getProperty(key);
        return v == null ? def : Integer.parseInt(v);
    }

    public synchronized void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public synchronized long getLong(String key, long def) {
        String v = values.getProperty(key);
        return v == null ? def : Long.parseLong(v);
    }

    public synchronized void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    public synchronized Map<String, Object> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String k : values.stringPropertyNames()) {
            all.put(k, values.getProperty(k));
        }
        return all;
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
