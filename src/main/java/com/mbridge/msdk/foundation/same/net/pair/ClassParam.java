package com.mbridge.msdk.foundation.same.net.pair;

/**
 * A file-type request parameter: RequestParams sends the class name of its value.
 */
public final class ClassParam {
    private Object value;

    public Class<?> getValueClass() {
        return value == null ? Object.class : value.getClass();
    }
}
