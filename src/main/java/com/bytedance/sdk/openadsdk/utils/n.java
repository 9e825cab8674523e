package com.bytedance.sdk.openadsdk.utils;

/** Whether an optional module of the SDK is bundled: its class can be found. */
public class n {

    public static final ClassLoader a = n.class.getClassLoader();

    public static boolean a(ClassLoader loader, String className) {
        try {
            Class.forName(className, false, loader);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
