package com.bytedance.sdk.openadsdk.dispatch;

import android.util.SparseArray;

import com.bytedance.sdk.component.utils.Logger2;

import java.lang.reflect.Method;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Dispatches numbered slots to reflected methods on one target. The methods table starts empty and
 * the target unset; neither is filled in this class, so every slot answers null.
 */
public abstract class MethodDispatcher implements ConfigProvider {
    private SparseArray<Method> methods = new SparseArray<>();
    private Object target;

    public abstract String getLogTag();

    @Override
    public <T> T invoke(int slotId, Object... args) {
        Method method = methods.get(slotId);
        String prefix = logPrefix();
        if (method == null || target == null) {
            String message = noMethodMessage();
            Logger2.d(getLogTag(), prefix + slotId + message);
            return null;
        }
        try {
            // A Class target means the method is static
            if (!(target instanceof Class)) {
                return (T) method.invoke(target, args);
            }
            // Method.invoke takes a null receiver for static methods.
            return (T) method.invoke(null, args);
        } catch (Throwable e) {
            String separator = errorSeparator();
            Logger2.d(getLogTag(), prefix + slotId + separator + e.getMessage());
            return null;
        }
    }


    public static String noMethodMessage() {
        // 7ffcc68071ababeef10dddb5a8a619dc6cea7b13b2942874c70d7ab42366593a
        return StringDecryptor.decrypt("7ffcc68071ababeef10dddb5a8a619dc6cea7b13b2942874c70d7ab42366593a", "a64bd7f5b2f4d646");
    }

    public static String logPrefix() {
        // ee1d27fa7b544f174eefba7d7abb5d80
        return StringDecryptor.decrypt("ee1d27fa7b544f174eefba7d7abb5d80", "a64bd7f5b2f4d646");
    }

    public static String errorSeparator() {
        // f657573cd7a71d436cf85cab7986bae0
        return StringDecryptor.decrypt("f657573cd7a71d436cf85cab7986bae0", "a64bd7f5b2f4d646");
    }


}
