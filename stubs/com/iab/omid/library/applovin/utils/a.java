package com.iab.omid.library.applovin.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.iab.omid.library.applovin.adsession.DeviceCategory;

/**
 * Stand-in for the measurement library's device-category provider: CTV when the UI mode at
 * activation is television, MOBILE otherwise (and before activation).
 */
public final class a {

    private static DeviceCategory category = DeviceCategory.MOBILE;

    private a() {
    }

    public static void a(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        boolean television = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        category = television ? DeviceCategory.CTV : DeviceCategory.MOBILE;
    }

    public static DeviceCategory a() {
        return category;
    }
}
