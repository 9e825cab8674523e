/*
 * Calls a static method found by name and by the runtime types of the given arguments, searching
 * the class and then its superclasses. Arguments may be wrapped in TypedArg to give a matching
 * type apart from the value; extractTypes and extractValues unwrap them into parallel arrays that
 * findMethod and Method.invoke consume. parameterTypesMatch lets a wrapper class and its primitive
 * match each other through primitiveTypes. invokeByName adds lookup of the class by name and turns
 * any failure into a logged warning and a null result.
 */
package com.ralnevan.insight.nativelib;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import obfuscation.runtime.strings.StringDecryptor;

public class ReflectUtil {

    /**
     * Maps each wrapper and each primitive to the primitive, so Integer and int both map to int
     * and compare equal.
     */
    private static final Map<Class<?>, Class<?>> primitiveTypes = new HashMap<>();

    static {
        primitiveTypes.put(Boolean.class, boolean.class);
        primitiveTypes.put(Byte.class, byte.class);
        primitiveTypes.put(Character.class, char.class);
        primitiveTypes.put(Short.class, short.class);
        primitiveTypes.put(Integer.class, int.class);
        primitiveTypes.put(Float.class, float.class);
        primitiveTypes.put(Long.class, long.class);
        primitiveTypes.put(Double.class, double.class);
        primitiveTypes.put(boolean.class, boolean.class);
        primitiveTypes.put(byte.class, byte.class);
        primitiveTypes.put(char.class, char.class);
        primitiveTypes.put(short.class, short.class);
        primitiveTypes.put(int.class, int.class);
        primitiveTypes.put(float.class, float.class);
        primitiveTypes.put(long.class, long.class);
        primitiveTypes.put(double.class, double.class);
    }

    public static String logTag() {
        return StringDecryptor.decrypt("f59af50b68fd5a580f712a7e015af3db", "0fbda14cf311233a");
    }

    public static <T> T invokeStatic(Class<?> classObj, String methodName, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Method method = findMethod(classObj, methodName, extractTypes(args));
        // The receiver is null, so only static methods can be invoked; the result is cast
        // unchecked to the caller's type.
        return (T) method.invoke(null, extractValues(args));
    }

    public static <T> T invokeByName(String className, String methodName, Object... args) {
        try {
            // Class.forName initializes the class using this class's loader.
            final Class<?> classObj = Class.forName(className);
            return invokeStatic(classObj, methodName, args);
        } catch (Exception e) {
            Log.w(logTag(),
                    invokeErrorPrefix() + methodName + methodClassSeparator() + className, e);
        }
        return null;
    }

    /**
     * Finds the method with the given signature in the class or its superclasses,
     * throwing NoSuchMethodException if none matches.
     */
    private static Method findMethod(Class<?> classObj, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // Only declared methods of each class are searched while moving up the superclass chain;
        // interfaces are not searched, and the first class with a match wins.
        final Method declaredMethod = findMatchingMethod(classObj.getDeclaredMethods(), name, parameterTypes);
        if (declaredMethod == null) {
            Class<?> superClass = classObj.getSuperclass();
            if (superClass == null) {
                throw new NoSuchMethodException();
            }
            return findMethod(superClass, name, parameterTypes);
        }
        // setAccessible lets private and package-private methods be called.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    /**
     * Returns the method matching the given signature or null if missing.
     */
    private static Method findMatchingMethod(Method[] methods, String name, Class<?>[] parameterTypes) {
        Objects.requireNonNull(name, nullNameMessage());
        // The first match in getDeclaredMethods order is returned, and that order is unspecified,
        // so two overloads that both accept the arguments may resolve either way.
        for (Method method : methods) {
            if (method.getName().equals(name) && parameterTypesMatch(method.getParameterTypes(), parameterTypes)) {
                return method;
            }
        }
        return null;
    }

    private static boolean parameterTypesMatch(Class<?>[] expected, Class<?>[] actual) {
        // extractTypes returns null for no arguments, so a null or empty array on either side
        // matches only an empty one on the other.
        if (expected == null) {
            return actual == null || actual.length == 0;
        }
        if (actual == null) {
            return expected.length == 0;
        }
        if (expected.length != actual.length) {
            return false;
        }
        for (int i = 0; i < expected.length; ++i) {
            // A null argument fits any non-primitive parameter; otherwise the parameter type must
            // be assignable from the argument's class.
            if (actual[i] == null ? expected[i].isPrimitive() : !expected[i].isAssignableFrom(actual[i])) {
                // E.g. parameter int with argument Integer both map to int and match, while
                // parameter long with argument Integer map to long and int and fail; a null
                // argument never fits a primitive, since its lookup gives null.
                if (!(primitiveTypes.containsKey(expected[i])
                        && primitiveTypes.get(expected[i]).equals(primitiveTypes.get(actual[i])))) {
                    return false;
                }
            }
        }

        return true;
    }

    private static Class<?>[] extractTypes(Object... args) {
        Class<?>[] types = null;
        // Null or empty args leave types null instead of an empty array.
        if (args != null && args.length > 0) {
            types = new Class<?>[args.length];
            for (int i = 0; i < args.length; ++i) {
                // 参数是外部调用方法传入的，所以args[i]可能为TypedArg的类型，需要取它的类型。
                if (args[i] != null && args[i] instanceof TypedArg) {
                    // The TypedArg's type is used even when its value is null, which lets the
                    // caller choose the type for matching, e.g. int.class for a primitive
                    // parameter.
                    types[i] = ((TypedArg) args[i]).type;
                } else {
                    // A bare null argument yields a null type, handled in parameterTypesMatch.
                    types[i] = args[i] == null ? null : args[i].getClass();
                }
            }

        }
        return types;
    }

    private static Object[] extractValues(Object... args) {
        // Null for no arguments, which Method.invoke accepts as an empty argument list.
        Object[] values = null;
        if (args != null && args.length > 0) {
            values = new Object[args.length];
            for (int i = 0; i < args.length; ++i) {
                if (args[i] != null && args[i] instanceof TypedArg) {
                    // Only the wrapped value reaches invoke; the type is used only for matching.
                    values[i] = ((TypedArg) args[i]).value;
                } else {
                    values[i] = args[i];
                }
            }
        }
        return values;
    }

    public static String nullNameMessage() {
        // Message for the NullPointerException thrown when the method name is null.
        return StringDecryptor.decrypt("d2bbaf2c4a9f75edf71f5462b09b0b9a4e8ef12e81bcc64f8e3ebf3a2002a916", "0fbda14cf311233a");
    }

    public static String methodClassSeparator() {
        return StringDecryptor.decrypt("14fc51cd4562d7e3027d74ff0b9fad90", "0fbda14cf311233a");
    }

    public static String invokeErrorPrefix() {
        // Joined as this prefix, method name, methodClassSeparator and class name in the warning.
        return StringDecryptor.decrypt("df59456ac2901633a3b61f12928c80e13d66a4b906095a8405826d142b4c2bc6e5d7a357ed4a1d3583ed9c26a7e22ed3", "0fbda14cf311233a");
    }

    /**
     * Pairs an argument value with the type used to select the method; both are public fields and
     * there is only the default constructor.
     */
    public static class TypedArg<T> {
        public Class<? extends T> type;
        public T value;
    }
}
