package com.bytedance.sdk.component.utils;

import java.lang.reflect.Method;

/** Reflection lookups. */
public class ReflectUtils {

    /** The method of the named class with these parameter types, made accessible; null when either is not there. */
    public static Method getMethod(String className, String methodName, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
