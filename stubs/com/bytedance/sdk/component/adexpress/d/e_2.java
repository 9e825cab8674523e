package com.bytedance.sdk.component.adexpress.d;

/** Stand-in for the express renderer's template handle: the template set in use, d() its version and c() its name; unset unless the host sets them. */
public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public volatile String version;
    public volatile String name;

    public static e_2 a() {
        return INSTANCE;
    }

    public String d() {
        return version;
    }

    public String c() {
        return name;
    }
}
