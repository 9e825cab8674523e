package com.mbridge.msdk.foundation.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's template resource: a template of one kind (0 dynamic/reward, 1 reward
 * view, 2 end card), its id and its download URL. Templates are not downloaded here, so no
 * config files are found for it.
 */
public class NumberValue {
    private final int kind;
    private final String id;
    private final String url;

    private NumberValue(int kind, String id, String url) {
        this.kind = kind;
        this.id = id;
        this.url = url;
    }

    public static NumberValue create(int kind, String id, String url) {
        return new NumberValue(kind, id, url);
    }

    public List<String> getConfigFiles(String cacheKey) {
        return new ArrayList<>();
    }
}
