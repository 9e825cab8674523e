package app.proto.runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * An event the rule scripts work on: its name, its timestamp in milliseconds and its params.
 */
public final class TrackedEvent {
    private String name;
    private final long timestamp;
    private final Map<String, Object> params;

    public TrackedEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap<>();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final Map<String, Object> getParams() {
        return params;
    }

    public final Object getParam(String key) {
        return params.get(key);
    }

    /** A null value removes the param. */
    public final void putParam(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    @Override
    public final TrackedEvent clone() {
        return new TrackedEvent(name, timestamp, params);
    }
}
