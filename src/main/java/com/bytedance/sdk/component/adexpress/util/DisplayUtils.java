/*
 * Converts between dp and pixels, reads screen width and height and the current language code, and
 * packs four 0–1 floats into one int. Each converter takes a Context and uses the context from
 * AdManager's settings when given null. It then scales by getDensity, which can read a DPI value
 * through reflection when the static flag is set and otherwise uses the resources' display
 * metrics. The window service name and the reflective class and method names come from
 * StringDecryptor.decrypt calls with fixed arguments.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.sdk.component.adexpress.core.manager.AdManager;

import java.lang.reflect.Method;
import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

public class DisplayUtils {
    /**
     * No code in this class assigns this flag, so getDensity skips the reflective branch and reads
     * the display metrics.
     */
    private static boolean useReflection = false;

    public static float dpToPx(Context context, float f) {
        Context ctx;
        if (context == null) {
            ctx = AdManager.getInstance().getSettings().getContext();
        } else {
            ctx = context;
        }
        // The added 0.5 rounds to nearest only once the caller casts to int: density 2.75 and 10
        // dp give 28.0, which casts to 28; dpToPxFloat leaves this offset out.
        return (getDensity(ctx) * f) + 0.5f;
    }

    public static int pxToDp(Context context, float f) {
        Context ctx;
        if (context == null) {
            ctx = AdManager.getInstance().getSettings().getContext();
        } else {
            ctx = context;
        }
        float density = getDensity(ctx);
        // A density of zero or less is treated as 1 so the division cannot fail; with density 3,
        // 301 px gives 100.33 + 0.5, truncated to 100.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        return (int) ((f / density) + 0.5f);
    }

    public static float dpToPxFloat(Context context, float f) {
        Context ctx;
        if (context == null) {
            ctx = AdManager.getInstance().getSettings().getContext();
        } else {
            ctx = context;
        }
        return getDensity(ctx) * f;
    }

    // Reflective DPI lookup is only used when enabled; the display metrics are the fallback.
    private static float getDensity(Context context) {
        try {
            if (useReflection) {
                // Dividing by 160, Android's baseline DPI, turns a DPI into a density factor, so
                // 480 gives 3.0. The Class object is passed as receiver, which Java ignores for a
                // static method. Any exception, such as a missing class or method, falls through
                // to the display metrics.
                Class<?> loadClass = context.getClassLoader().loadClass(getDensityClassName());
                Method declaredMethod = loadClass.getDeclaredMethod(getDensityMethodName());
                declaredMethod.setAccessible(true);
                return ((Integer) declaredMethod.invoke(loadClass)).intValue() / 160.0f;
            }
        } catch (Exception unused) {
        }
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        Context ctx;
        if (context == null) {
            ctx = AdManager.getInstance().getSettings().getContext();
        } else {
            ctx = context;
        }
        // Width comes from the resources' display metrics, while getScreenHeight queries the
        // Display directly.
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        Context ctx;
        if (context == null) {
            ctx = AdManager.getInstance().getSettings().getContext();
        } else {
            ctx = context;
        }
        // The service name is looked up through getWindowServiceName and the result is cast to
        // WindowManager.
        Display defaultDisplay = ((WindowManager) ctx.getSystemService(getWindowServiceName())).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics exists from API 17 and reports the full display size, including areas
        // used by system bars; older releases only offer getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            defaultDisplay.getRealMetrics(displayMetrics);
        } else {
            defaultDisplay.getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    public static String getLanguage3(Context context) {
        Locale locale;
        // Any failure, such as a null context, leaves this empty string as the result.
        String locale2 = "";
        try {
            // From API 24 the configuration holds a ranked locale list and index 0 is the top
            // preference; earlier releases use the JVM default locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = Locale.getDefault();
            }
            locale2 = locale.getLanguage();
        } catch (Throwable unused) {
        }
        return locale2;
    }

    public static String getWindowServiceName() {
        return StringDecryptor.decrypt("3c0c4405b46dd99c9b65eb7ab61f9a77", "77203a3a09132977");
    }

    public static String getDensityClassName() {
        return StringDecryptor.decrypt("b51e72e971d44aede96b1ac43d5f291acdc3d51dc0f462aae4e41c0d95fb7e6c", "77203a3a09132977");
    }

    public static String getDensityMethodName() {
        return StringDecryptor.decrypt("2aedf8628e5b7f896eae5e23a037d008b5d4dce6d5014a0f1c5810bbb9bc41db", "77203a3a09132977");
    }

    /**
     * Each channel is scaled to 0–255 and rounded, and the first argument lands in the top byte,
     * so (1, 1, 0, 0) gives 0xFFFF0000. Inputs outside 0–1 spill into neighbouring bytes.
     */
    public static int packColor(float f, float f2, float f3, float f4) {
        return (((int) ((f * 255.0f) + 0.5f)) << 24) | (((int) ((255.0f * f2) + 0.5f)) << 16) | (((int) ((f3 * 255.0f) + 0.5f)) << 8) | ((int) ((255.0f * f4) + 0.5f));
    }
}
