/*
 * Reads the default display's metrics through the window service and uses their density to convert
 * pixels to dp.
 */
package com.mbridge.msdk.dycreator.attr;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import obfuscation.runtime.strings.StringDecryptor;

public final class ScreenUtils {
    public static String windowServiceName() {
        return StringDecryptor.decrypt("98f4a030033ffc67d755cfbbd1224e23", "adc12edb317ea994");
    }

    /**
     * Divides by density and adds 0.5 before truncating: 100 px at density 3 gives 33.3 + 0.5, so
     * 33.
     */
    public static int pxToDp(Context context, float px) {
        float scale = getDisplayMetrics(context).density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Requires a non-null context; the service name comes from windowServiceName and the result is
     * cast to WindowManager with no null or type check.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(windowServiceName());
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }
}
